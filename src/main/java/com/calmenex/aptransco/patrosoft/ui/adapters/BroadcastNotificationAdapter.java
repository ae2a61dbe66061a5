/*
 * Shows BroadcastMessages as cards: a coloured badge with the message's first letter, the full
 * message text, and the sent time as a day-month-year date. The badge colour is picked at random
 * from ConstantManager.COLORLIST on every bind, so a card's colour can change each time it is
 * rebound while scrolling. Callers that edit the list in place call dataRefresh to redraw all
 * cards.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.BroadcastMessages;
import com.calmenex.aptransco.patrosoft.utils.constants_manager.ConstantManager;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.TimeZone;

public class BroadcastNotificationAdapter extends RecyclerView.Adapter<BroadcastNotificationAdapter.MyNotificationViewHolder> {

    List<BroadcastMessages> broadcastMessagesList;
    FragmentActivity context;
    /**
     * One generator, created in the constructor, is reused for every bind.
     */
    Random r;

    public BroadcastNotificationAdapter(FragmentActivity context, List<BroadcastMessages> broadcastMessagesList) {

        this.broadcastMessagesList = broadcastMessagesList;
        this.context = context;
        r = new Random();
    }

    public void dataRefresh() {

        notifyDataSetChanged();
    }

    @Override
    public MyNotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.broadcast_message_cardview, parent, false);
        return new MyNotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNotificationViewHolder holder, final int position) {

        try {

            // nextInt(9) yields 0 to 8, so COLORLIST must hold at least nine parseable colour
            // strings. Otherwise the lookup throws, and the catch leaves the card partly filled.
            int randomNumber = r.nextInt(9);
            // A null or empty message gets an empty badge that is still coloured; charAt(0) is
            // reached only for non-empty text.
            if (broadcastMessagesList.get(position).message == null || broadcastMessagesList.get(position).message.isEmpty()) {
                holder.cardMessageSubjectimage.setText("");
                // The badge background must be a GradientDrawable. mutate() gives this view its
                // own copy, so setting the colour does not recolour other cards that share the
                // same drawable state.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.cardMessageSubjectimage.getBackground().mutate();
                gradientDrawable.setColor(Color.parseColor(ConstantManager.COLORLIST [randomNumber]));
            } else {
                String myName = broadcastMessagesList.get(position).message;
                char firstAlphabet = myName.charAt(0);
                // For example, a message starting with "m" shows "M" in the badge.
                holder.cardMessageSubjectimage.setText(String.valueOf(firstAlphabet).toUpperCase());
                GradientDrawable gradientDrawable = (GradientDrawable) holder.cardMessageSubjectimage.getBackground().mutate();
                gradientDrawable.setColor(Color.parseColor(ConstantManager.COLORLIST [randomNumber]));
            }

            holder.cardMessageDescription.setText(broadcastMessagesList.get(position).message);

            // Pattern dd-MM-yyyy gives a two-digit day and month and a four-digit year, in the
            // device's default time zone.
            SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
            // SimpleDateFormat.format accepts a Date or a Number of epoch milliseconds. Any other
            // value throws IllegalArgumentException, which the catch below prints.
            holder.cardMessageDate.setText(dateFormat.format(broadcastMessagesList.get(position).getSent_time()));

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getItemCount() {
        return broadcastMessagesList.size();
    }

    /**
     * Reads a "yyyy-MM-dd HH:mm:ss" string as UTC and writes it as "dd MMM yyyy" in the device's
     * default zone, so the day can shift for times near midnight. If parsing fails, the error is
     * printed and the current time is formatted instead.
     */
    private String getDateFormat(String date) throws ParseException {

        SimpleDateFormat sourceFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sourceFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        DateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
        // Fallback value: the current time, kept when parse throws.
        Date dateStr = new Date();

        try {
            dateStr = sourceFormat.parse(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        String formattedDate = targetFormat.format(dateStr);

        return formattedDate;
    }

    public static class MyNotificationViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cardMessageSubjectimage)
        public TextView cardMessageSubjectimage;
        @BindView(R.id.cardMessageDescription)
        public TextView cardMessageDescription;
        @BindView(R.id.cardMessageDate)
        public TextView cardMessageDate;

        public MyNotificationViewHolder(View itemView) {
            super(itemView);
            // Fills the three @BindView fields through the matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
