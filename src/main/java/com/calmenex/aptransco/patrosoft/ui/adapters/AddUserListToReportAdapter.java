/*
 * Displays a list of LoggedInUserList entries, one row each with name, employee code, a photo and
 * a checkbox, and lets the user mark or unmark people for a report. A row counts as selected when
 * its userImageUrl is non-null. Each bind re-derives the checkbox and isCheckedForAddUser from
 * that field and shows a thumbnail from userImageUri. Selecting only sets the flag and reports
 * (position, true) to the OnItemClickListener. Deselecting clears the image fields and passes the
 * entry to MainActivity.setLoginUserList, so the context must be a MainActivity because the click
 * handlers cast it.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.LoggedInUserList;
import com.calmenex.aptransco.patrosoft.ui.activities.MainActivity;

import java.io.ByteArrayOutputStream;
import java.util.List;

public class AddUserListToReportAdapter extends RecyclerView.Adapter<AddUserListToReportAdapter.MyViewHolder> {

    public int mSelectedItem = -1;
    private CheckBox lastCheckedRB = null;
    List<LoggedInUserList> loggedInUserLists;
    FragmentActivity context;
    /**
     * userThumbnail and uri are scratch values shared by all rows and overwritten on every bind;
     * they hold no per-row state.
     */
    Bitmap userThumbnail = null;
    OnItemClickListener listener;
    Uri uri;

    /**
     * Receives the bound position and true when the row is being selected, or false when a row tap
     * deselects it.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos, boolean checkBoxValue);
    }

    private SparseBooleanArray selectedItems;

    public AddUserListToReportAdapter(FragmentActivity context, List<LoggedInUserList> loggedInUserLists, OnItemClickListener listener) {

        this.context = context;
        this.loggedInUserLists = loggedInUserLists;
        this.listener = listener;
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public AddUserListToReportAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_otheruser_submit_report_cardview, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        holder.bind(position, listener);
        try {

            holder.nameTextView.setText(loggedInUserLists.get(position).User_Name);
            holder.empIdTextView.setText(loggedInUserLists.get(position).Emp_Code);
            // The URL field decides selection, and the flag is overwritten to match. A flag set by
            // a click while the URL is still null goes back to false on the next bind.
            if (loggedInUserLists.get(position).userImageUrl != null) {
                holder.addUserCheckBox.setChecked(true);
                loggedInUserLists.get(position).isCheckedForAddUser = true;
                // Clears whatever image this recycled holder showed for its previous row before a
                // new one is set.
                holder.addUserImage.setImageURI(null);
                uri = loggedInUserLists.get(position).userImageUri;
                BitmapFactory.Options options = new BitmapFactory.Options();
                // RGB_565 stores 2 bytes per pixel instead of 4 for ARGB_8888, halving the decoded
                // bitmap's memory.
                options.inPreferredConfig = Bitmap.Config.RGB_565;
                // decodeFile returns null when the file is missing or is not a decodable image.
                // That case and a null uri both fall through to the placeholder.
                userThumbnail = uri != null ? BitmapFactory.decodeFile(uri.getPath(), options) : null;
                if (userThumbnail != null) {
                    // Scaled to exactly 80×80 pixels without filtering, whatever the source shape;
                    // for example, a 400×300 photo becomes 80×80.
                    userThumbnail = Bitmap.createScaledBitmap(userThumbnail, 80, 80, false);
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    userThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    holder.addUserImage.setImageBitmap(userThumbnail);
                } else {
                    holder.addUserImage.setImageResource(R.mipmap.user_sample);
                }
            } else {
                holder.addUserCheckBox.setChecked(false);
                holder.addUserImage.setImageURI(null);
                holder.addUserImage.setImageResource(R.mipmap.user_sample);
                // Unselected rows also drop any stored uri, keeping the model in step with the
                // placeholder shown.
                loggedInUserLists.get(position).userImageUri = null;
                loggedInUserLists.get(position).isCheckedForAddUser = false;
            }

            // position is captured at bind time. After items are inserted, removed or moved, the
            // adapter must be rebound before these handlers index the list again.
            holder.addUserCheckBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This branch reads the model flag, while the row handler below reads the
                    // checkbox's checked state.
                    if (loggedInUserLists.get(position).isCheckedForAddUser == false) {
                        loggedInUserLists.get(position).isCheckedForAddUser = true;
                        // The row's look is not redrawn here; the next bind re-derives it from
                        // userImageUrl.
                        listener.onItemClick(position, true);

                    } else {
                        holder.addUserImage.setImageURI(null);
                        holder.addUserImage.setImageResource(R.mipmap.user_sample);
                        loggedInUserLists.get(position).userImageUri = null;
                        loggedInUserLists.get(position).userImageUrl = null;
                        loggedInUserLists.get(position).isCheckedForAddUser = false;
                        ((MainActivity) context).setLoginUserList(loggedInUserLists.get(position));

                    }
                }

            });

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the checkbox handler, deselecting with a row tap also unticks the
                    // checkbox and reports false to the listener.
                    if (holder.addUserCheckBox.isChecked() == false) {
                        loggedInUserLists.get(position).isCheckedForAddUser = true;
                        listener.onItemClick(position, true);
                    } else {
                        holder.addUserCheckBox.setChecked(false);
                        loggedInUserLists.get(position).isCheckedForAddUser = false;
                        holder.addUserImage.setImageURI(null);
                        holder.addUserImage.setImageResource(R.mipmap.user_sample);
                        loggedInUserLists.get(position).userImageUri = null;
                        loggedInUserLists.get(position).userImageUrl = null;
                        ((MainActivity) context).setLoginUserList(loggedInUserLists.get(position));
                        listener.onItemClick(position, false);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The size is read live from the shared list, so callers that change the list must notify
        // the adapter.
        return loggedInUserLists.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.nameTextView)
        TextView nameTextView;
        @BindView(R.id.empIdTextView)
        TextView empIdTextView;
        @BindView(R.id.addUserImage)
        ImageView addUserImage;
        @BindView(R.id.addUserCheckBox)
        public CheckBox addUserCheckBox;

        public MyViewHolder(View itemView) {

            super(itemView);
            // Fills the @BindView fields through the matching ViewBinding class; a missing or
            // wrongly typed view throws here.
            ButterKnife.bind(this, itemView);
        }

        /**
         * Builds one listener that asks for a rebind of every row and sets it on both the row and
         * its checkbox. onBindViewHolder calls this before installing its own listeners on the
         * same two views.
         */
        public void bind(final int position, final OnItemClickListener listener) {

            try {
                View.OnClickListener clickListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        notifyDataSetChanged();
                    }
                };

                itemView.setOnClickListener(clickListener);
                addUserCheckBox.setOnClickListener(clickListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
