/*
 * Shows towers as cards in a RecyclerView, filling each card from a TowerDetails entry plus
 * schedule data fetched from the tower business layer at bind time. Each bind copies report
 * status, the user's schedule and the last patrol date back into the list entry. It then sets the
 * icon tint, selection and download indicators, schedule and status text, and background. A
 * selection mode flag, switched by the owner, swaps the tower icon for checkbox and download
 * controls. Row clicks, long clicks and download taps go to owner-supplied listeners as adapter
 * positions.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.business.IBusiness.ITowerBusiness;
import com.calmenex.aptransco.patrosoft.models.TowerDetails;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class TowerListAdapter extends RecyclerView.Adapter<TowerListAdapter.MyViewHolder> {
    /**
     * Held by reference, not copied. Binding writes schedule fields into its entries, so the owner
     * sees those changes. It is null after the one-argument constructor, which makes the item
     * count zero.
     */
    List<TowerDetails> towerDetailsList;
    FragmentActivity context;

    OnItemClickListener listener;
    OnItemLongClickListener onItemLongClickListener;
    OnItemClickDownloadListener downloadClickListener;
    ITowerBusiness _towerBusiness;
    /**
     * Passed unchanged to the business lookup so the fetched schedule matches the tab this list
     * belongs to.
     */
    int tabSelected;
    SimpleDateFormat format;
    /**
     * Indexed by Scheduled_Month minus one, so month 1 gives the first entry and month 12 the
     * last.
     */
    String[] months = {"Jan", "Feb", "Mar", "Apr", "May","Jun", "July", "Aug", "Sep", "Oct", "Nov", "Dec"};
    boolean downloadLimitReached = false;
    /**
     * When true, rows are drawn in download selection mode with checkbox and download controls in
     * place of the tower icon.
     */
    boolean download_clicked;

    /**
     * Redraws every row, which also re-runs the per-tower schedule lookup in onBindViewHolder.
     */
    public void dataRefresh(){
       notifyDataSetChanged();
    }

    /**
     * Leaves the list and listeners null. getItemCount then reports zero, and binding needs the
     * fields only the full constructor sets.
     */
    public TowerListAdapter(boolean download_clicked) {
        this.download_clicked = download_clicked;
    }

    public TowerListAdapter(FragmentActivity context, boolean download_clicked, OnItemClickDownloadListener onItemClickDownloadListener, List<TowerDetails> towerDetailsList, ITowerBusiness iTowerBusiness, OnItemClickListener listener, OnItemLongClickListener onItemLongClick, int tabSelected) {
        this.context = context;
        this.towerDetailsList = towerDetailsList;
        this.listener = listener;
        this._towerBusiness = iTowerBusiness;
        this.onItemLongClickListener = onItemLongClick;
        this.tabSelected = tabSelected;
        this.download_clicked = download_clicked;
        this.downloadClickListener = onItemClickDownloadListener;
    }

    public void downloadLimit(boolean isLimitReached) {
        downloadLimitReached = isLimitReached;
        notifyDataSetChanged();
    }

    /**
     * Flips selection mode and redraws all rows so every card switches between the icon and the
     * download controls.
     */
    public void downloadButtonToggle() {
        try {
            download_clicked = !download_clicked;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public interface OnItemClickDownloadListener {
        void onItemClick(int pos, boolean checkImageView);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int pos);
    }

    /**
     * Replaces the backing list with the filtered one, held by reference, then redraws.
     */
    public void setFilter(List<TowerDetails> towerDetailsList) {
        try {
            this.towerDetailsList = towerDetailsList;
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.towerlist_cardview, parent, false);
        MyViewHolder vh = new MyViewHolder(itemView);
        return vh;
    }



    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Listeners are attached before the data steps, so a row stays clickable even when a later
        // step throws and the catch swallows it.
        holder.bind(position, listener, onItemLongClickListener, downloadClickListener);
        try {
            try {
                // A business lookup runs on every bind, scrolling included, and overwrites the
                // three fields below in the shared list entry.
                TowerDetails data = _towerBusiness.getUserScheduleListForTower(towerDetailsList.get(position).Tower_Id, tabSelected);
                towerDetailsList.get(position).ReportStatus = data.ReportStatus;
                towerDetailsList.get(position).UserScheduleForLoggedInUser = data.UserScheduleForLoggedInUser;
                towerDetailsList.get(position).Last_Patrolling_Date = data.Last_Patrolling_Date;
                // Tints the tower icon by vulnerability level. Levels 2 and 3 each have their own
                // colour, and every other level shares a third.
                if (towerDetailsList.get(position).Vulnerability_Levels_Id == 2) {
                    holder.imageTower.setColorFilter(Color.rgb(168, 47, 39));
                } else if (towerDetailsList.get(position).Vulnerability_Levels_Id == 3) {
                    holder.imageTower.setColorFilter(Color.rgb(153, 138, 61));
                } else {
                    holder.imageTower.setColorFilter(Color.rgb(61, 153, 99));
                }
                // Rows are recycled, so each branch sets the visibility of every view it varies.
                // Otherwise a card would keep controls from the tower shown in it before.
                if (download_clicked) {
                    holder.checkbox_view.setVisibility(View.VISIBLE);
                    holder.blankRelLayout.setVisibility(View.VISIBLE);
                    holder.imageTower.setVisibility(View.GONE);

                    if (towerDetailsList.get(position).offlineDownloadStatus == 1) {                                                   //STATUS=1    DOWNLOADED
                        holder.naText.setVisibility(View.GONE);
                        // lastDownloadedTime must not be null here or in the non-selection branch,
                        // because a null value throws and the catch leaves the rest of the card
                        // unbound. A downloaded entry with an empty time is drawn like a
                        // not-downloaded one, with the download icon offered again.
                        if (towerDetailsList.get(position).lastDownloadedTime.equals("")) {
                            holder.lastDownloadRelLayout.setVisibility(View.GONE);
                            holder.downloadedMark.setVisibility(View.GONE);
                            holder.downloadIconButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.lastDownloadRelLayout.setVisibility(View.VISIBLE);
                            holder.lastDownloadTimeTxtView.setText("Last downloaded on " + towerDetailsList.get(position).lastDownloadedTime);
                            holder.lastDownloadTimeTxtView.setTextColor(Color.parseColor("#009688"));
                            holder.downloadedMark.setVisibility(View.VISIBLE);
                            holder.downloadIconButton.setVisibility(View.GONE);
                        }
                    } else if (towerDetailsList.get(position).offlineDownloadStatus == 2) {
                        holder.lastDownloadRelLayout.setVisibility(View.GONE);
                        holder.downloadedMark.setVisibility(View.GONE);
                        holder.downloadIconButton.setVisibility(View.VISIBLE);
                        holder.naText.setVisibility(View.GONE);
                    } else if (towerDetailsList.get(position).offlineDownloadStatus == 4) {               //STATUS = 4    i.e. NOT PATROLLED ONCE
                        // Shows the time row with a fixed message in a warning colour instead of a
                        // time.
                        holder.downloadedMark.setVisibility(View.GONE);
                        holder.downloadIconButton.setVisibility(View.VISIBLE);
                        holder.naText.setVisibility(View.GONE);
                        holder.lastDownloadRelLayout.setVisibility(View.VISIBLE);
                        holder.lastDownloadTimeTxtView.setTextColor(Color.parseColor("#FF5722"));
                        holder.lastDownloadTimeTxtView.setText("Not patrolled once.");
                    } else {
                        holder.lastDownloadRelLayout.setVisibility(View.GONE);
                        holder.downloadedMark.setVisibility(View.GONE);
                        holder.downloadIconButton.setVisibility(View.VISIBLE);
                        holder.naText.setVisibility(View.GONE);
                    }
                }
                else {
                    // Outside selection mode the tower icon returns and the download controls are
                    // hidden. The last download time still shows when one is recorded.
                    holder.blankRelLayout.setVisibility(View.GONE);
                    holder.imageTower.setVisibility(View.VISIBLE);
                    if (!towerDetailsList.get(position).lastDownloadedTime.equals("")) {
                        holder.lastDownloadRelLayout.setVisibility(View.VISIBLE);
                        holder.lastDownloadTimeTxtView.setText("Last downloaded on " + towerDetailsList.get(position).lastDownloadedTime);
                        holder.lastDownloadTimeTxtView.setTextColor(Color.parseColor("#009688"));
                    } else {
                        holder.lastDownloadRelLayout.setVisibility(View.GONE);
                    }
                    holder.downloadedMark.setVisibility(View.GONE);
                    holder.downloadIconButton.setVisibility(View.GONE);
                    holder.checkbox_view.setVisibility(View.GONE);
                }

                holder.statusTowerName.setText(towerDetailsList.get(position).Tower_config_short_type);
                // Report status 6 shows the schedule as unassigned. The patrol date text cleared
                // here is set again below from Last_Patrolling_Date.
                if (towerDetailsList.get(position).ReportStatus == (long) 6) {
                    holder.cardTowerScheduleTime.setText("NOT ASSIGNED");
                    holder.lastpatrollingDate.setText("");
                    holder.pastDateImage.setVisibility(View.INVISIBLE);
                } else {
                    if (towerDetailsList.get(position).UserScheduleForLoggedInUser.TimeDimensionSelected==0){   //schedule based on date - scheduled on date
                        // Formats with pattern dd-MM-yyyy in the device's default time zone, so
                        // day 5 of month 3 prints as 05-03 followed by the four-digit year.
                        String scheduleDate =  new SimpleDateFormat("dd-MM-yyyy").format(towerDetailsList.get(position).UserScheduleForLoggedInUser.Schedule_Date);
                        holder.cardTowerScheduleTime.setText(scheduleDate);
                    } else {
                        // Scheduled_Month 3 selects months[2], giving "Mar", a space and the year.
                        // A month outside 1 to 12 throws an index error, which the catch swallows
                        // with the card half filled.
                        String scheduleMonthYear = months[(int)towerDetailsList.get(position).UserScheduleForLoggedInUser.Scheduled_Month-1] +" "+ towerDetailsList.get(position).UserScheduleForLoggedInUser.Year;
                        holder.cardTowerScheduleTime.setText(months[(int)towerDetailsList.get(position).UserScheduleForLoggedInUser.Scheduled_Month-1] +" "+ towerDetailsList.get(position).UserScheduleForLoggedInUser.Year);
                    }
                }

                Date lastritdate = towerDetailsList.get(position).Last_Patrolling_Date;
                // A missing last patrol date shows fixed text instead of a date.
                if(lastritdate!=null){
                    String lastScheduledDate =  new SimpleDateFormat("dd-MM-yyyy").format(lastritdate);
                    holder.lastpatrollingDate.setText(lastScheduledDate);
                }
                else {
                    holder.lastpatrollingDate.setText("Not Patrolled");
                }

                holder.cardTowerLocationName.setText(towerDetailsList.get(position).getTower_No());
                //It holds the pending status to set the status. based on below status color shall be changed.
                if (towerDetailsList.get(position).ReportStatus == ConstantManager.INPROGRESSSAVEFROMSERVICE)

                {
                    holder.cardTowerStatus.setTextColor(Color.parseColor("#303F9F"));
                    holder.cardTowerStatus.setText("Progress");
                } else if (towerDetailsList.get(position).ReportStatus == ConstantManager.SUBMITTEDBUTNOTSAVED) {
                    holder.cardTowerStatus.setTextColor(Color.parseColor("#303F9F"));
                    holder.cardTowerStatus.setText("Not Saved");
                } else if (towerDetailsList.get(position).ReportStatus == ConstantManager.COMPLETED ||
                        towerDetailsList.get(position).ReportStatus == ConstantManager.SUBMITTEDANDSAVED) {
                    holder.cardTowerStatus.setTextColor(Color.parseColor("#009688"));
                    holder.cardTowerStatus.setText("Completed");
                } else if (towerDetailsList.get(position).ReportStatus == ConstantManager.PENDING) {
                    holder.cardTowerStatus.setTextColor(Color.parseColor("#f4511e"));
                    holder.cardTowerStatus.setText("Pending");
                } else {
                    // Any status outside the handled groups shows no text.
                    holder.cardTowerStatus.setText("");
                }
                if (towerDetailsList.get(position).Name_Of_Line != null) {
                    holder.linenameTxt.setText(towerDetailsList.get(position).Name_Of_Line);
                }
                if (towerDetailsList.get(position).IsActive) {
                    // The colour string carries an alpha byte before the RGB, so active rows get a
                    // semi-transparent highlight.
                    holder.parentrel.setBackgroundColor(Color.parseColor("#cb7bea8a"));
                } else {
                    holder.parentrel.setBackgroundColor(Color.parseColor("#ffffff"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            } finally{

            }
        }




    /**
     * Inner rather than static, so its click handlers can call the adapter's private
     * setDownloadChecked.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.locationAreaTextView)
        TextView cardTowerLocationName;

        @BindView(R.id.statusTowerTxtView)
        TextView cardTowerStatus;

        @BindView(R.id.dateTxtView)
        TextView cardTowerScheduleTime;

        @BindView(R.id.lastInspectiontextView)
        TextView lastpatrollingDate;

        @BindView(R.id.linenameTxtView)
        TextView linenameTxt;

        @BindView(R.id.parentrel)
        RelativeLayout parentrel;

        @BindView(R.id.pastInspectionImgView)
        ImageView pastDateImage;

        @BindView(R.id.mapImgView)
        ImageView locationImage;

        @BindView(R.id.imageTower)
        ImageView imageTower;

        @BindView(R.id.statusTowerName)
        TextView statusTowerName;

        @BindView(R.id.checkbox_view)
        RelativeLayout checkbox_view;

        @BindView(R.id.checkbox_towerSelect)
        CheckBox checkbox_towerSelect;

        @BindView(R.id.downloadIconButton)
        ImageView downloadIconButton;

        @BindView(R.id.downloadedMark)
        ImageView downloadedMark;

        @BindView(R.id.lastDownloadTimeRelLayout)
        RelativeLayout lastDownloadRelLayout;

        @BindView(R.id.lastDownloadTimeTxtView)
        TextView lastDownloadTimeTxtView;

        @BindView(R.id.blankRelLayout)
        RelativeLayout blankRelLayout;
        @BindView(R.id.naText)
        TextView naText;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Must run before any field is used. It fills every annotated field from itemView, or
            // fails if an id is missing.
            ButterKnife.bind(this, itemView);
        }


        /**
         * Called on every bind, replacing the previous listeners. Each listener captures the
         * position at bind time, so list changes must be followed by a notify call that rebinds
         * the affected rows for clicks to report the right index. A null listener fails only when
         * its view is tapped.
         */
        public void bind(final int position, final OnItemClickListener listener, final OnItemLongClickListener longClicklistener, final OnItemClickDownloadListener downloadClicklistener) {
            try {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemClick(position);
                    }
                });

                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        longClicklistener.onItemLongClick(position);
                        // Returning true consumes the long press so the ordinary click does not
                        // also fire.
                        return true;
                    }
                });

                // The download icon and the downloaded mark report the same event, both passing
                // true as the flag.
                downloadIconButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDownloadChecked(position);
                        downloadClicklistener.onItemClick(position, true);
                    }
                });

                downloadedMark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setDownloadChecked(position);
                        downloadClicklistener.onItemClick(position, true);
                    }
                });

                // An empty listener still makes this area clickable, so taps on it stop here and
                // do not reach the row's click listener.
                checkbox_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setDownloadChecked(final int position) {
    }

    private void setProgressIcon(final int position) {
    }

    /**
     * Reads a text timestamp as UTC and prints only the day, short month and year in the device's
     * default time zone. A time near midnight UTC can therefore land on a neighbouring day.
     */
    private String getDateFormat(String dateString) throws ParseException {
        String pattern = "yyyy-MM-dd HH:mm:ss";

        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");

        Date date = new Date();
        // If parsing fails, the error is printed and the current time is formatted instead, so the
        // declared ParseException never leaves this method.
        try {
            date = sdf.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return outputFormat.format(date); //Returns "16 Nov 2016"
    }


    @Override
    public int getItemCount() {
        // A null list, as left by the one-argument constructor, counts as empty.
        if (towerDetailsList != null) {
            return towerDetailsList.size();
        } else {
            return 0;
        }

    }
}
