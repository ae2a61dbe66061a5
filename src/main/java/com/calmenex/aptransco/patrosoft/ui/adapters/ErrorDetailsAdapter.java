/*
 * Renders each UserScheduleCache as a card showing the tower number, line name, inspector, last
 * inspection date, a tinted tower icon, a report status label and the submit status from its
 * errorDetails. Vulnerability_Levels_Id picks the icon tint, and ReportStatus is matched against
 * ConstantManager codes for the status text and color. A status code of "200" hides the error
 * message view and colors the submit status teal; any other code shows that view and colors the
 * status red. A tap on a card passes its bind-time position to the OnItemClickListener, and the
 * adapter keeps no selection state.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.UserScheduleCache;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class ErrorDetailsAdapter extends RecyclerView.Adapter<ErrorDetailsAdapter.MyViewHolder>{

    List<UserScheduleCache> userScheduleCachesList;
    FragmentActivity context;
    OnItemClickListener listener;
    /**
     * The list is held by reference and may be null, in which case getItemCount reports zero and
     * no rows bind.
     */
    public ErrorDetailsAdapter(FragmentActivity context, List<UserScheduleCache> userScheduleCachesListt,ErrorDetailsAdapter.OnItemClickListener listener)
    {
        this.context=context;
        this.userScheduleCachesList=userScheduleCachesListt;
        this.listener=listener;
    }
    @NonNull
    @Override
    public ErrorDetailsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(parent.getContext()).inflate(R.layout.error_details_card_view,parent,false);
        return new ErrorDetailsAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ErrorDetailsAdapter.MyViewHolder holder, int position) {
        holder.bind(position,listener);
        try
        {
            // Level 2 tints the icon dark red and level 3 olive; every other id, including unknown
            // ones, gets green.
            if(userScheduleCachesList.get(position).Vulnerability_Levels_Id==2)
            {
                holder.imageTower.setColorFilter(Color.rgb(168,47,39));
            }else if(userScheduleCachesList.get(position).Vulnerability_Levels_Id==3) {
                holder.imageTower.setColorFilter(Color.rgb(153,138,61));
            }else {
                holder.imageTower.setColorFilter(Color.rgb(61,153,99));
            }

            // A null Inspection_Date shows "Not Patrolled", so the formatter is only given a real
            // date.
            if(userScheduleCachesList.get(position).Inspection_Date!=null)
            {
                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
                String reportDate = df.format(userScheduleCachesList.get(position).Inspection_Date);
                holder.lastpatrollingDate.setText(reportDate);
            }else {
                holder.lastpatrollingDate.setText("Not Patrolled");
            }
            holder.cardTowerLocationName.setText(userScheduleCachesList.get(position).Tower_No);

            // Codes are checked in order with ==. COMPLETED and SUBMITTEDANDSAVED share the
            // "Completed" label, and a code matching none of them gets an empty label.
            if(userScheduleCachesList.get(position).ReportStatus== ConstantManager.INPROGRESSSAVEFROMSERVICE)
            {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#303F9F"));
                holder.cardTowerStatus.setText("Progress");
            }else if(userScheduleCachesList.get(position).ReportStatus== ConstantManager.SUBMITTEDBUTNOTSAVED)
            {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#303F9F"));
                holder.cardTowerStatus.setText("Not Saved");
            }else if(userScheduleCachesList.get(position).ReportStatus== ConstantManager.COMPLETED || userScheduleCachesList.get(position).ReportStatus== ConstantManager.SUBMITTEDANDSAVED)
            {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#009688"));
                holder.cardTowerStatus.setText("Completed");
            }else if(userScheduleCachesList.get(position).ReportStatus== ConstantManager.PENDING)
            {
                holder.cardTowerStatus.setTextColor(Color.parseColor("#f4511e"));
                holder.cardTowerStatus.setText("Pending");
            }else
            {
                holder.cardTowerStatus.setText("");
            }

            // A null Line_Name leaves linenameTxt as it was.
            if(userScheduleCachesList.get(position).Line_Name!=null)
            {
                holder.linenameTxt.setText(userScheduleCachesList.get(position).Line_Name);
            }

            holder.cardTowerLocationName.setText(userScheduleCachesList.get(position).Tower_No);

            holder.inspectionBy.setText(userScheduleCachesList.get(position).Inspected_User_Name);
            // errorDetails and its status code must be non-null; otherwise the exception is caught
            // below and the color and visibility steps for this row are skipped.
            holder.statusTextView.setText(userScheduleCachesList.get(position).errorDetails.getSubmitStatus());

            // Only the exact string "200" counts as success, e.g. "500" or "201" show the error
            // view in red. Only the error view's visibility is set here, not its text.
            if(userScheduleCachesList.get(position).errorDetails.getStatusCode().equals("200"))
            {
                holder.errorMessageTextView.setVisibility(View.GONE);
                holder.statusTextView.setTextColor(Color.parseColor("#009688"));
            }else {
                holder.errorMessageTextView.setVisibility(View.VISIBLE);
                holder.statusTextView.setTextColor(Color.parseColor("#FF0000"));
            }
        }catch (Exception e)
        {
            // A failure at any step is printed, and the rest of the row keeps its earlier content.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if(userScheduleCachesList !=null)
            return userScheduleCachesList.size();
        else
            return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.inspectionBy)
        TextView inspectionBy;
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
        @BindView(R.id.errorMessageTextView)
        TextView errorMessageTextView;
        @BindView(R.id.statusTextView)
        TextView statusTextView;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        public void  bind(final int position, final OnItemClickListener listener)
        {
            try
            {
                // The listener only reports the captured position; it changes no adapter state and
                // triggers no redraw.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onItemClick(position);
                    }
                });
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
