/*
 * Shows a list of users as cards in a RecyclerView, one row per entry of the list it is given.
 * Each row shows the user's name with employee code, office group name and role name, and its
 * background shows whether the user is already added to the mobile device. Taps and long taps on a
 * row go to the two listener interfaces with the row's bound position. The adapter holds the
 * caller's list reference, so callers change that list and then call dataRefresh to redraw.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserDetailsList;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class UserListForOfficeSetUpAdapter extends RecyclerView.Adapter<UserListForOfficeSetUpAdapter.MyViewHolder> {
    FragmentActivity context;
    List<UserDetailsList> userDetailsList;
    OnItemClickListener listener;
    OnItemLongClickListener onItemLongClickListener;
    long Office_Details_Id;
    SimpleDateFormat format;

    public UserListForOfficeSetUpAdapter(FragmentActivity context, List<UserDetailsList> userDetailsList, OnItemClickListener listener, OnItemLongClickListener onItemLongClickListener, long Office_Details_Id) {
        this.context = context;
        this.userDetailsList = userDetailsList;
        this.listener = listener;
        this.onItemLongClickListener = onItemLongClickListener;
        this.Office_Details_Id = Office_Details_Id;
    }



    /**
     * Redraws every row from the current contents of the list held since construction; it does not
     * take a new list.
     */
    public void dataRefresh(){

        notifyDataSetChanged();


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.userlist_cardview, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Listeners are attached before any text is set, so a row whose data throws below still
        // responds to clicks.
        holder.bind(position, listener, onItemLongClickListener);
        try {

            // Builds the label as name then code in parentheses, e.g. User_Name X and Emp_Code 42
            // give X(42); a null part appears as the word null.
            String UserName = userDetailsList.get(position).User_Name + "(" + userDetailsList.get(position).Emp_Code + ")";
            holder.cardUserName.setText(UserName);
            holder.officeNameTextView.setText(userDetailsList.get(position).Office_Group_Name);
            // This view is always set blank here, so a recycled row shows no text in it.
            holder.groupNameUserStatus.setText("");
            holder.roleTypetextView.setText(userDetailsList.get(position).Role_Name);

            // Users already added to the mobile device are highlighted
            if (userDetailsList.get(position).isAddedToMobile) {
                holder.parentrel.setBackgroundColor(Color.parseColor("#cb7bea8a"));
            } else {
                holder.parentrel.setBackgroundColor(Color.parseColor("#ffffff"));
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses a yyyy-MM-dd HH:mm:ss timestamp as UTC and formats it as day, short month name and
     * year in the default time zone and locale. If parsing fails, the exception is logged and the
     * current date is formatted instead.
     */
    private String getDateFormat(String date) throws ParseException {


        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));


        DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");


        Date dateToFormat = new Date();
        try {
            dateToFormat = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String dte = targetFormat.format(dateToFormat);

        return dte;


    }

    @Override
    public int getItemCount() {
        return userDetailsList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.userNameTextView)
        TextView cardUserName;


        @BindView(R.id.OfficeNameTxtView_user_list)
        TextView officeNameTextView;

        @BindView(R.id.imageUser_user_list)
        ImageView userImageView;


        @BindView(R.id.dateImgView_user_list)
        ImageView officeImageView;

        @BindView(R.id.roleTypetextView_user_list)
        TextView roleTypetextView;

        @BindView(R.id.groupNameTxtView_user_list)
        TextView groupNameUserStatus;

        @BindView(R.id.parentrel_user_list)
        RelativeLayout parentrel;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        /**
         * Replaces any earlier listeners, so a recycled holder reports the position from its
         * latest bind. The long-click handler returns true, which consumes the event so no
         * ordinary click follows.
         */
        public void bind(final int position, final OnItemClickListener listener, final OnItemLongClickListener longClicklistener) {
            try {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });

                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        longClicklistener.onItemLongClick(position);
                        return true;
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void hideAll() {
            parentrel.setVisibility(View.GONE);
        }

    }

    public interface OnItemClickListener
    {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }
}
