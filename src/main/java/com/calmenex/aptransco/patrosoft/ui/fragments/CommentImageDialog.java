/*
 * Shows a photo from a file path as a 400 by 400 thumbnail, turned upright from its EXIF
 * orientation tag, next to an editable comment, in a full-screen dialog with no title. The
 * constructor stores the listener, path, starting comment and the fromAdapter flag in fields, and
 * onCreateView reads them to build the screen. Send passes the trimmed comment to the listener
 * with is_deleted false. Delete is shown only when fromAdapter is true; after a confirmation it
 * passes an empty comment with is_deleted true. Both paths then close the dialog.
 */
package com.calmenex.aptransco.patrosoft.ui.fragments;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;

import com.calmenex.aptransco.patrosoft.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

@SuppressLint("ValidFragment")
public class CommentImageDialog extends DialogFragment {
    ImageView image_view;
    EditText comment;
    Button send_button;
    Button close;
    Button delete;
    OnItemClickListener listener;
    String path, comment_text;
    boolean fromAdapter;
    /**
     * Decoded and stretched copy of the file at path; it is shown when no rotation applies.
     */
    Bitmap userThumbnail = null;

    /**
     * The values are kept only in fields and are first read in onCreateView, so they must be set
     * before the view is created.
     */
    @SuppressLint("ValidFragment")
    public CommentImageDialog(OnItemClickListener listener, String path, String comment_text, boolean fromAdapter) {
        super();
        this.listener = listener;
        this.path = path;
        this.comment_text = comment_text;
        this.fromAdapter = fromAdapter;
    }

    /**
     * Called with the edited comment and false on send, or with an empty string and true after a
     * confirmed delete.
     */
    @SuppressLint("ValidFragment")
    public interface OnItemClickListener {
        void onItemClick(String comment, boolean is_deleted);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.full_screen_dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.comment_image_dialog, container, false);
        ButterKnife.bind( this , view );

        image_view = view.findViewById(R.id.image_view);
        comment = view.findViewById(R.id.comment);
        send_button = view.findViewById(R.id.send_button);
        close = view.findViewById(R.id.close);
        delete = view.findViewById(R.id.delete);

        BitmapFactory.Options options = new BitmapFactory.Options();
        // RGB_565 stores 2 bytes per pixel and no alpha, which halves memory against the default
        // ARGB_8888.
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        userThumbnail = BitmapFactory.decodeFile(path, options);
        // The width and height are both forced to 400, so the image's aspect ratio is not kept; a
        // 4000 by 3000 photo becomes a square 400 by 400.
        userThumbnail = Bitmap.createScaledBitmap(userThumbnail, 400, 400, false);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        userThumbnail.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        Bitmap correctBmp = null;
        try {
            ExifInterface exif = new ExifInterface(path);
            // A file with no orientation tag gives the default 0, which matches none of the
            // branches below, so the unrotated thumbnail is shown.
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);

            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();
            // In the EXIF standard, values 6, 3 and 8 mean the stored image must turn 90, 180 and
            // 270 degrees clockwise to be upright; other values leave correctBmp null.
            if (orientation == 6) {
                matrix.postRotate(90);
                Bitmap scaledBmp = Bitmap.createScaledBitmap(userThumbnail, 400, 400, true);
                // Turning a 400 by 400 square by a multiple of 90 degrees keeps it 400 by 400.
                correctBmp = Bitmap.createBitmap(scaledBmp, 0, 0, scaledBmp.getWidth(), scaledBmp.getHeight(), matrix, true); // rotating bitmap
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 3) {
                matrix.postRotate(180);
                Bitmap scaledBmp = Bitmap.createScaledBitmap(userThumbnail, 400, 400, true);
                correctBmp = Bitmap.createBitmap(scaledBmp, 0, 0, scaledBmp.getWidth(), scaledBmp.getHeight(), matrix, true); // rotating bitmap
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Bitmap scaledBmp = Bitmap.createScaledBitmap(userThumbnail, 400, 400, true);
                correctBmp = Bitmap.createBitmap(scaledBmp, 0, 0, scaledBmp.getWidth(), scaledBmp.getHeight(), matrix, true); // rotating bitmap
                Log.d("EXIF", "Exif: " + orientation);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (correctBmp != null)
            image_view.setImageBitmap(correctBmp);
        else
            image_view.setImageBitmap(userThumbnail);

        // The delete button is only offered when the dialog was opened with fromAdapter true.
        if (fromAdapter)
            delete.setVisibility(View.VISIBLE);
        else
            delete.setVisibility(View.GONE);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getDialog().dismiss();
            }
        });

        comment.setText(comment_text);
        send_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               // This local shadows the field; trim removes surrounding spaces, so "  ok " is
               // passed on as "ok".
               String comment_text = comment.getText().toString().trim();

                listener.onItemClick(comment_text, false);
                getDialog().dismiss();

            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder alert = new AlertDialog.Builder(getContext());

                alert.setTitle("Proceed to delete ?");

                alert.setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Deletion reports an empty comment, so the listener has to rely on the
                        // is_deleted flag.
                        listener.onItemClick("", true);

                        // The alert closes itself when its button is pressed; this call closes the
                        // image dialog under it.
                        getDialog().dismiss();
                    }
                });

                alert.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Cancel closes only the confirmation and leaves the image dialog open.
                        dialogInterface.dismiss();
                    }
                });

                AlertDialog dialog = alert.create();
                dialog.show();

            }
        });

        return view;
    }
}
