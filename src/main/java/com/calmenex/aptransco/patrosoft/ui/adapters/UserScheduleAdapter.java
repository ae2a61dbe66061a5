/*
 * Lists monthly schedules in a RecyclerView and lets the user choose one of them. mSelectedItem
 * and selectedItems together record the chosen row. A click on a row or its radio button reports
 * the position to the listener, records the new choice and redraws every row. onBindViewHolder
 * then checks the radio button and highlights the layout only for the recorded row, and clears
 * both on every other row.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;

import java.util.List;

public class UserScheduleAdapter extends RecyclerView.Adapter<UserScheduleAdapter.MyViewHolder> {
    FragmentActivity context;
    OnItemClickListener listener;
    List<UserSchedule> userScheduleList;
    List<UserDetailsList> userDetailsLists;
    /**
     * Positions marked as chosen; a click clears it before adding one entry, so it holds at most
     * one true position.
     */
    private SparseBooleanArray selectedItems;
    String[] months = new String[] { "Jan", "Feb", "Mar", "Apr", "May", "Jun", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};


    /**
     * -1 means no row is chosen, so no radio button starts checked.
     */
    public int mSelectedItem = -1;
    private RadioButton lastCheckedRB = null;
    public UserScheduleAdapter(FragmentActivity context, List<UserSchedule> userScheduleList, OnItemClickListener listener) {
        this.context = context;
        this.userScheduleList = userScheduleList;
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.user_scheduled_list_cardview, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.bind(position, listener);
        try {

            holder.mRadio.setChecked(position == mSelectedItem);
            holder.selectScheduleTowerLinearLayout.setSelected(selectedItems.get(position, false));
            // Scheduled_Month is 1-based
            holder.monthTextView.setText(months[(int) userScheduleList.get(position).Scheduled_Month - 1]);
            // Adding an empty string turns the value into text before setText; a null user name
            // shows as the word null.
            holder.yearTextView.setText("" + userScheduleList.get(position).Year);
            holder.assignedToTextView.setText("" + userScheduleList.get(position).Assigned_User_Name);

            // Both branches run on every bind, so a recycled row drops the highlight from the row
            // it showed before.
            if (selectedItems.get(position, false)) {
                holder.selectScheduleTowerLinearLayout.setBackgroundResource(R.color.activated_color);

            } else {
                holder.selectScheduleTowerLinearLayout.setBackground(null);
            }



        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return userScheduleList.size();
    }

    /**
     * Not static, because the click handler writes the adapter's selection fields and calls
     * notifyDataSetChanged.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.monthTextView)
        TextView monthTextView;

        @BindView(R.id.yearTextView)
        TextView yearTextView;

        @BindView(R.id.assignedToTextView)
        TextView assignedToTextView;

        @BindView(R.id.selectScheduleTowerLinearLayout)
        LinearLayout selectScheduleTowerLinearLayout;
        @BindView(R.id.assignRadioBtn)
        public RadioButton mRadio;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void bind(final int position, final OnItemClickListener listener) {
            try {
                View.OnClickListener o=new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                        // The listener gets the position captured at bind time, while the
                        // selection uses the holder's current adapter position.
                        mSelectedItem = getAdapterPosition();
                        selectedItems.clear();
                        selectedItems.put(getAdapterPosition(), true);
                        // Rebinding all rows unchecks the radio button of the earlier choice and
                        // removes its highlight.
                        notifyDataSetChanged();

                    }
                };
                itemView.setOnClickListener(o);
                mRadio.setOnClickListener(o);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
