/*
 * Shows a read-only list of questions and their recorded answers in a RecyclerView. Every row
 * shows its question text. Only rows whose Header_Level is 7 also show the answer field, which
 * holds the answer or stays blank for a child row that is not visible. dataRefresh swaps in a new
 * list and redraws all rows.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.CallbackForRecyclerView;
import com.calmenex.aptransco.patrosoft.models.QuestionDetails;

import java.util.List;

public class ViewAnswersAdapter extends RecyclerView.Adapter<ViewAnswersAdapter.MyViewHolder> {
    FragmentActivity context;
    List<QuestionDetails> questionDetailsList;
    CallbackForRecyclerView callbackForRecyclerView;

    public ViewAnswersAdapter(FragmentActivity context, List<QuestionDetails> questionDetailsList, CallbackForRecyclerView callbackForRecyclerView) {
        this.context = context;
        this.questionDetailsList = questionDetailsList;
        this.callbackForRecyclerView = callbackForRecyclerView;
    }

    /**
     * Keeps the new list reference itself, so later changes to that list appear on the next
     * redraw.
     */
    public void dataRefresh(List<QuestionDetails> questionDetailsList) {
        this.questionDetailsList = questionDetailsList;
        notifyDataSetChanged();

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_anwers_card_layout, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        try {

            holder.questionHeaderTxtView.setText(questionDetailsList.get(position).Question);
            holder.questionHeaderTxtView.setVisibility(View.VISIBLE);
            // Rows at any other header level show only the question. hideAll sets the answer field
            // to GONE, because a recycled holder may have shown it for a level-7 row.
            if (questionDetailsList.get(position).Header_Level != 7L) {
                holder.hideAll();
            } else {
                holder.hideAll();
                // A child row that is not visible shows the field with its text cleared, so it
                // does not keep whatever text it last had.
                if (!(questionDetailsList.get(position).IsVisible)&&questionDetailsList.get(position).Is_Child){

                    holder.legNoEdtTxt.setText("");
                    holder.legNoEdtTxt.setVisibility(View.VISIBLE);

                }
                else
                {

                    // Shows the stored answer; a null answer displays as empty text.
                    holder.legNoEdtTxt.setText(questionDetailsList.get(position).Answer);
                    holder.legNoEdtTxt.setVisibility(View.VISIBLE);

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    @Override
    public int getItemCount() {
        return questionDetailsList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view_viewanswer)
        CardView mCardView;

        @BindView(R.id.questionLabeltextView_viewanswer)
        public TextView questionHeaderTxtView;

        @BindView(R.id.legNoEdtTxt_viewanswer)
        public TextView legNoEdtTxt;


        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        /**
         * Hides only the answer field; the question label stays as it is.
         */
        public void hideAll() {

            legNoEdtTxt.setVisibility(View.GONE);


        }

    }

}
