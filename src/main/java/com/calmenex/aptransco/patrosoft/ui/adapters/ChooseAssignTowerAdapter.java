/*
 * Shows one card per UserSchedule, with the assigned user's name and either a formatted date or a
 * month-and-year label, and tracks a single selected row. A tap on the card or its radio button
 * reports the bound position to the OnItemClickListener. It then stores the adapter position in
 * mSelectedItem and as the only true entry in selectedItems, and redraws every row with
 * notifyDataSetChanged. onBindViewHolder reads those two fields back to check the radio button and
 * highlight the layout, so only one row appears selected at a time.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;
import com.calmenex.aptransco.patrosoft.models.UserSchedule;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class ChooseAssignTowerAdapter extends  RecyclerView.Adapter<ChooseAssignTowerAdapter.MyViewHolder> {

    List<UserSchedule> userScheduleList;
    FragmentActivity context;
    OnItemClickListener listener;
    List<UserDetailsList> userDetailsLists;
    /**
     * Indexed by Scheduled_Month minus one, so months 1 to 12 map to entries 0 to 11.
     */
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};

    /**
     * Holds at most one true entry after a click, because onClick clears it before putting the new
     * position; it drives the highlighted background.
     */
    private SparseBooleanArray selectedItems;

    /**
     * -1 matches no position, so no radio button is checked until the first click.
     */
    public int mSelectedItem = -1;

    private RadioButton lastCheckedRB = null;

    public ChooseAssignTowerAdapter(
            FragmentActivity context, List<UserSchedule> userScheduleListt,
            List<UserDetailsList> userDetailsListss, OnItemClickListener listener)
    {
        this.context=context;
        this.userScheduleList =userScheduleListt;
        this.listener=listener;
        this.selectedItems = new SparseBooleanArray();
        this.userDetailsLists=userDetailsListss;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.choose_assign_toweruser_cardview,parent,false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.bind(position,listener);
        try
        {
            // The checked state is set on every bind because holders are recycled; otherwise a
            // reused view would keep another row's check.
            holder.mRadio.setChecked(position == mSelectedItem);
            holder.selectScheduleTowerLinearLayout.setSelected(selectedItems.get(position, false));

            holder.userIdtextView.setText(String.valueOf(userScheduleList.get(position).Assigned_User_Name));

            // A TimeDimensionSelected of 0 shows the schedule date as dd-MM-yyyy; any other value
            // shows a month name and the Year, e.g. Scheduled_Month 3 picks months[2], "Mar",
            // followed by a space and the Year value.
            if(userScheduleList.get(position).TimeDimensionSelected==0) {
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String reportDate = df.format(userScheduleList.get(position).Schedule_Date);
                holder.scheduleDatetextView.setText(reportDate);
            }else {
                holder.scheduleDatetextView.setText(months[(int)userScheduleList.get(position).Scheduled_Month-1]+" "+userScheduleList.get(position).Year);
            }

            if (selectedItems.get(position, false)) {
                holder.selectScheduleTowerLinearLayout.setBackgroundResource(R.color.activated_color);
            }
            else {
                // Clearing the background on unselected rows removes a highlight left on a
                // recycled view.
                holder.selectScheduleTowerLinearLayout.setBackground(null);
            }

        }catch (Exception e)
        {
            // Any failure above, such as a month index outside 0 to 11, is printed, and the later
            // views of that row keep whatever they showed before.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return userScheduleList.size();
    }



    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.userIdtextView)
        TextView userIdtextView;
        @BindView(R.id.scheduleDatetextView)
        TextView scheduleDatetextView;
        @BindView(R.id.selectScheduleTowerLinearLayout)
        LinearLayout selectScheduleTowerLinearLayout;
        @BindView(R.id.assignRadioBtn)
        public RadioButton mRadio;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        /**
         * The card and the radio button share one listener, so tapping either selects the row.
         */
        public void  bind(final int position, final OnItemClickListener listener)
        {
            try
            {
                View.OnClickListener listener1 = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback gets the position captured at bind time, while the
                        // selection state below uses getAdapterPosition at the moment of the
                        // click.
                        listener.onItemClick(position);
                        // Updating old as well as new positions
                        mSelectedItem = getAdapterPosition();
                        selectedItems.clear();
                        selectedItems.put(getAdapterPosition(), true);
                        // Rebinding every visible row lets the previously selected row lose its
                        // check and highlight.
                        notifyDataSetChanged();
                    }
                };
                itemView.setOnClickListener(listener1);
                mRadio.setOnClickListener(listener1);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    public interface  OnItemClickListener
    {
        void onItemClick(int position);
    }
}
