/*
 * Shows a list of UserScheduleCache entries as tower cards in a RecyclerView, one card per list
 * element. onCreateViewHolder inflates the card layout and MyViewHolder wires its views through
 * Butter Knife. onBindViewHolder then sets click handling, a tower icon tint from the
 * vulnerability level, the last inspection date, a status label, the line name, the inspector and
 * the login state. Clicks go to the supplied OnItemClickListener with the card position, but only
 * rows whose login status is 1 or 2 stay clickable.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class NotSavedTowerDetailsAdapter extends RecyclerView.Adapter<NotSavedTowerDetailsAdapter.MyViewHolder> {

    String months[] = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * Held by reference, so changes made by the caller show only after dataRefresh; a null list
     * gives zero rows.
     */
    List<UserScheduleCache> userScheduleCachesList;
    FragmentActivity context;
    OnItemClickListener listener;

    public NotSavedTowerDetailsAdapter(FragmentActivity context, List<UserScheduleCache> towerListtDtos, OnItemClickListener listener) {
        this.context = context;
        this.userScheduleCachesList = towerListtDtos;
        this.listener = listener;
    }

    /**
     * Redraws every visible card, since no finer change notifications are sent.
     */
    public void dataRefresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.not_saved_tower_list_cardview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Sets the click listener first, so the card keeps it even if a later step throws.
        holder.bind(position, listener);
        // Any exception while filling the card is only printed, which leaves the remaining views
        // showing whatever the recycled holder held before.
        try {
            // Level 2 gets a dark red tint, level 3 an olive tint, and any other value, including
            // 1, gets green.
            if (userScheduleCachesList.get(position).Vulnerability_Levels_Id == 2) {
                holder.imageTower.setColorFilter(Color.rgb(168, 47, 39));
            } else if (userScheduleCachesList.get(position).Vulnerability_Levels_Id == 3) {
                holder.imageTower.setColorFilter(Color.rgb(153, 138, 61));
            } else {
                holder.imageTower.setColorFilter(Color.rgb(61, 153, 99));
            }

            Date date = userScheduleCachesList.get(position).Inspection_Date;

            if (date != null) {
                // Formats with the device's default time zone, so the day shown can shift with the
                // device setting.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
                String dateString = simpleDateFormat.format(date);
                holder.lastpatrollingDate.setText(dateString);
            } else {
                holder.lastpatrollingDate.setText("Not Patrolled");
            }

            holder.cardTowerLocationName.setText(userScheduleCachesList.get(position).Tower_No);

            // Statuses are compared with ==, so ReportStatus must be a primitive or the same
            // constant instance for a match.
            if (userScheduleCachesList.get(position).ReportStatus == ConstantManager.INPROGRESSSAVEFROMSERVICE) {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#303F9F"));
                holder.cardTowerStatus.setText("Progress");
            } else if (userScheduleCachesList.get(position).ReportStatus == ConstantManager.SUBMITTEDBUTNOTSAVED) {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#303F9F"));
                holder.cardTowerStatus.setText("Not Saved");
            } else if (userScheduleCachesList.get(position).ReportStatus == ConstantManager.COMPLETED
                    || userScheduleCachesList.get(position).ReportStatus == ConstantManager.SUBMITTEDANDSAVED) {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#009688"));
                holder.cardTowerStatus.setText("Completed");
            } else if (userScheduleCachesList.get(position).ReportStatus == ConstantManager.PENDING) {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#f4511e"));
                holder.cardTowerStatus.setText("Pending");
            } else {
                // An unknown status clears the text but keeps the colour set by the holder's
                // previous binding.
                holder.cardTowerStatus.setText("");
            }

            // A null line name clears the recycled view's old text.
            if (userScheduleCachesList.get(position).Line_Name != null) {
                holder.linenameTxt.setText(userScheduleCachesList.get(position).Line_Name);
            } else {
                holder.linenameTxt.setText("");
            }


            holder.cardTowerLocationName.setText(userScheduleCachesList.get(position).Tower_No);
            holder.inspectionBy.setText(userScheduleCachesList.get(position).Inspected_User_Name);

            // Value 1 shows Expired, 2 shows Logged Out in red, and any other value shows Active
            // with the message area hidden.
            if (userScheduleCachesList.get(position).UserLoginStatusExpired == 1) {
                holder.loginStatus.setText("Expired");
                holder.parentrel.setBackgroundColor(Color.parseColor("#FFfcc0c0"));
                holder.loginMessageRelativeLayout.setVisibility(View.VISIBLE);
                // Needed because setClickable(false) in the active branch would otherwise remain
                // on a recycled card.
                holder.itemView.setClickable(true);
            } else if (userScheduleCachesList.get(position).UserLoginStatusExpired == 2) {
                holder.loginStatus.setText("Logged Out");
                holder.loginStatus.setTextColor(Color.RED);
                holder.loginMessageRelativeLayout.setVisibility(View.VISIBLE);
                holder.parentrel.setBackgroundColor(Color.parseColor("#FFfcc0c0"));
                holder.itemView.setClickable(true);
            } else {
                holder.loginStatus.setText("Active");
                holder.loginMessageRelativeLayout.setVisibility(View.GONE);
                holder.parentrel.setBackgroundColor(Color.parseColor("#ffffff"));
                // Overrides the clickable state that setOnClickListener turned on in bind, so
                // active rows ignore taps.
                holder.itemView.setClickable(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        if (userScheduleCachesList != null) {
            return userScheduleCachesList.size();
        }
        return 0;
    }

    /**
     * Receives the adapter position that was current when the card was last bound.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.inspectionBy)
        TextView inspectionBy;

        @BindView(R.id.loginStatus)
        TextView loginStatus;

        @BindView(R.id.locationAreaTextView)
        TextView cardTowerLocationName;
        @BindView(R.id.statusTowerTxtView)
        TextView cardTowerStatus;
        @BindView(R.id.lastInspectiontextView)
        TextView lastpatrollingDate;

        @BindView(R.id.linenameTxtView)
        TextView linenameTxt;

        @BindView(R.id.pastInspectionImgView)
        ImageView pastDateImage;
        @BindView(R.id.mapImgView)
        ImageView locationImage;

        @BindView(R.id.imageTower)
        ImageView imageTower;

        @BindView(R.id.parentrel)
        RelativeLayout parentrel;

        @BindView(R.id.loginMessageRelativeLayout)
        RelativeLayout loginMessageRelativeLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated MyViewHolder binding class, which
            // throws if any id is missing.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The position is captured at bind time, so it stays stale if items move without a rebind.
         * A failure inside onClick, such as a null listener, happens later at tap time, outside
         * this try.
         */
        public void bind(final int position, final OnItemClickListener listener) {
            try {
                itemView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
