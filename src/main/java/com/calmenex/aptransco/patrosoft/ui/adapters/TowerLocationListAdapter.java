/*
 * Shows recorded tower locations in a RecyclerView, one card per TowerLocation with latitude,
 * longitude, sequence number and a formatted date. The adapter holds the list as given, and
 * dataRefresh swaps it and redraws every row.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.TowerLocation;

import java.text.SimpleDateFormat;
import java.util.List;

public class TowerLocationListAdapter extends RecyclerView.Adapter<TowerLocationListAdapter.MyLocationViewHolder> {
    FragmentActivity context;
    /**
     * Must be non-null whenever the RecyclerView asks for its count, because getItemCount calls
     * size() on it directly.
     */
    List<TowerLocation> locationList;

    public TowerLocationListAdapter(FragmentActivity context, List<TowerLocation> locationList) {
        this.context = context;
        this.locationList = locationList;
    }

    /**
     * Replaces the list and redraws every row; there is no per-item change notice, so each visible
     * card is bound again.
     */
    public void dataRefresh(List<TowerLocation> locationList) {
        this.locationList = locationList;
        notifyDataSetChanged();
    }

    public static class MyLocationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.longitudeTxtView)
        TextView longitude;

        @BindView(R.id.latitudeTxtView)
        TextView latitude;

        @BindView(R.id.currentDateTxtView)
        TextView currentDate;

        @BindView(R.id.sequenceTxtView)
        TextView sequenceNumber;

        public MyLocationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public TowerLocationListAdapter.MyLocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tower_locationlist_cardview, parent, false);
        return new TowerLocationListAdapter.MyLocationViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TowerLocationListAdapter.MyLocationViewHolder holder, int position) {
        try {
            TowerLocation towerLocation = locationList.get(position);
            holder.latitude.setText(String.valueOf(towerLocation.Latitude));
            holder.longitude.setText(String.valueOf(towerLocation.Longitude));
            holder.sequenceNumber.setText(String.valueOf(towerLocation.sequence));
            // hh is the 12-hour clock with no AM/PM marker, so 14:05 and 02:05 both print as
            // 02:05; MM is the month and mm the minutes.
            SimpleDateFormat simpleMonthFormat = new SimpleDateFormat("dd-MM-yyyy hh:mm");
            holder.currentDate.setText(String.valueOf(simpleMonthFormat.format(towerLocation.date)));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return locationList.size();
    }


}
