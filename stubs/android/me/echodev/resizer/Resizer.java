// Stand-in for me.echodev.resizer.Resizer, which no registry serves: decodes an image file and
// scales it so its longer side is the target length, keeping the aspect ratio.
package me.echodev.resizer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.IOException;

public class Resizer {
    private int targetLength;
    private File sourceImage;

    public Resizer(Context context) {
    }

    public Resizer setTargetLength(int targetLength) {
        this.targetLength = targetLength;
        return this;
    }

    public Resizer setSourceImage(File sourceImage) {
        this.sourceImage = sourceImage;
        return this;
    }

    public Bitmap getResizedBitmap() throws IOException {
        String path = sourceImage.getAbsolutePath();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        // Subsample while the decoded image stays at least as long as the target.
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (longer / (options.inSampleSize * 2) >= targetLength)
            options.inSampleSize *= 2;
        Bitmap decoded = BitmapFactory.decodeFile(path, options);
        if (decoded == null)
            throw new IOException("Cannot decode image " + path);
        float scale = (float) targetLength / Math.max(decoded.getWidth(), decoded.getHeight());
        int width = Math.max(1, Math.round(decoded.getWidth() * scale));
        int height = Math.max(1, Math.round(decoded.getHeight() * scale));
        Bitmap resized = Bitmap.createScaledBitmap(decoded, width, height, true);
        if (resized != decoded)
            decoded.recycle();
        return resized;
    }
}
