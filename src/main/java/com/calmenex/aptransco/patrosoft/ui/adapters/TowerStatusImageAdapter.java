/*
 * Shows tower photos, read from file paths, as 200 by 200 thumbnails in a RecyclerView, turned to
 * match each file's EXIF orientation and marked when they carry a comment. Tapping a thumbnail
 * opens CommentImageDialog for that photo. Saving a comment writes it into the TowerImage in the
 * shared list and redraws. Asking to remove passes the row position to the OnItemClickListener
 * given to the constructor.
 */
package com.calmenex.aptransco.patrosoft.ui.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;
import com.calmenex.aptransco.patrosoft.models.TowerImage;
import com.calmenex.aptransco.patrosoft.ui.fragments.CommentImageDialog;

import java.io.IOException;
import java.util.List;

public class TowerStatusImageAdapter extends RecyclerView.Adapter<TowerStatusImageAdapter.TowerImageStatusViewHolder> {

    private Activity activity;

    private Context mContext;

    /**
     * Held as passed, so the adapter and its owner work on the same list; comment edits write into
     * its items directly.
     */
    private List<TowerImage> imageArrayList;

    OnItemClickListener listener;

    public TowerStatusImageAdapter(OnItemClickListener listener, Activity activity, List<TowerImage> imageArrayList) {

        this.activity = activity;
        this.imageArrayList = imageArrayList;
        this.listener = listener;
    }

    /**
     * Redraws every row, which binds it again and decodes each visible image from its file once
     * more.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TowerImageStatusViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tower_status_image_cardview, parent, false);
        return new TowerImageStatusViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TowerImageStatusViewHolder holder, int position) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses two bytes per pixel instead of four, which halves decode memory; no
            // sample size is set, so the photo is still decoded at full resolution before scaling.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            // If the file cannot be decoded, createScaledBitmap fails and the catch below clears
            // the recycled view's old image and click listener.
            Bitmap myBitmap = Bitmap.createScaledBitmap(BitmapFactory.decodeFile(imageArrayList.get(position).Image_Url, options), 200, 200, false);

            ExifInterface exif;
            Bitmap rotatedBitmap = null;

            try {
                exif = new ExifInterface(imageArrayList.get(position).Image_Url);
                // A missing tag gives 0 and leaves the thumbnail unturned; 6, 3 and 8 are the EXIF
                // codes that call for 90, 180 and 270 degree turns.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
                Log.d("EXIF", "Exif: " + orientation);
                Matrix matrix = new Matrix();
                if (orientation == 6) {
                    matrix.postRotate(90);
                    // The thumbnail is scaled to the same 200 by 200 with filtering and then
                    // turned; a square keeps its size after a 90 degree turn.
                    Bitmap resized = Bitmap.createScaledBitmap(myBitmap, 200, 200, true);
                    rotatedBitmap = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 3) {
                    matrix.postRotate(180);
                    Bitmap resized = Bitmap.createScaledBitmap(myBitmap, 200, 200, true);
                    rotatedBitmap = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);
                    Log.d("EXIF", "Exif: " + orientation);
                } else if (orientation == 8) {
                    matrix.postRotate(270);
                    Bitmap resized = Bitmap.createScaledBitmap(myBitmap, 200, 200, true);
                    rotatedBitmap = Bitmap.createBitmap(resized, 0, 0, resized.getWidth(), resized.getHeight(), matrix, true);
                    Log.d("EXIF", "Exif: " + orientation);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }

            // rotatedBitmap stays null when the orientation needs no turn or the EXIF read failed,
            // and then the unturned thumbnail is shown.
            if (rotatedBitmap != null) {
                holder.statusImage.setImageBitmap(rotatedBitmap);
            } else {
                holder.statusImage.setImageBitmap(myBitmap);
            }

            // A new listener is set on each bind, so it holds this row's position, and a recycled
            // view does not keep the listener of an older row.
            holder.statusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FragmentManager fragmentManager = ((AppCompatActivity) activity).getSupportFragmentManager();
                    CommentImageDialog commentImageDialog = new CommentImageDialog(new CommentImageDialog.OnItemClickListener() {
                        @Override
                        public void onItemClick(String comment, boolean remove) {
                            if (remove) {
                                // This is the only call to the listener here and it always passes
                                // true; nothing in this adapter removes the item from the list.
                                listener.onItemClick(true, position);
                            } else {
                                imageArrayList.get(position).setImage_Description(comment);
                                // An empty comment clears hasComment, so the chat icon is hidden
                                // on the redraw that refresh triggers.
                                if (comment.isEmpty()) {
                                    imageArrayList.get(position).hasComment = false;
                                } else
                                    imageArrayList.get(position).hasComment = true;
                                refresh();
                            }
                        }
                    }, imageArrayList.get(position).Image_Url, imageArrayList.get(position).getImage_Description(), true);

                    commentImageDialog.show(fragmentManager, "commentImageDialog");
                }
            });
            if (imageArrayList.get(position).hasComment) {
                holder.chat_display.setVisibility(View.VISIBLE);
            } else {
                holder.chat_display.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            holder.statusImage.setImageBitmap(null);
            holder.statusImage.setOnClickListener(null);
        }
    }


    /**
     * Returns a new bitmap turned by angle degrees with filtering; for 90 or 270 the width and
     * height swap, so 200 by 100 becomes 100 by 200.
     */
    public static Bitmap rotateImage(Bitmap source, float angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(),
                matrix, true);
    }

    @SuppressLint("ValidFragment")
    public interface OnItemClickListener {
        /**
         * position is the adapter row that was bound when the thumbnail was tapped.
         */
        void onItemClick(boolean delete, int position);
    }

    @Override
    public int getItemCount() {
        return imageArrayList.size();
    }

    public static class TowerImageStatusViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statusImage)
        ImageView statusImage;

        @BindView(R.id.chat_display)
        ImageView chat_display;

        public TowerImageStatusViewHolder(@NonNull View itemView) {
            super(itemView);

            // Looks up the generated binding class by name, which fills both ImageViews.
            ButterKnife.bind(this, itemView);
        }
    }
}
