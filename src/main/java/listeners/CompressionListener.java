/*
 * Receives the outcome of an image compression for CompressedImageActivity. onCompressed decodes
 * the result file and fills the compressed preview and its labels. Any failure, including an
 * unreadable file, ends in onError's toast. Kinds other than 9 do nothing in either method.
 */
package listeners;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.galvivo.phonecleaner.compressImages.CompressedImageActivity;

import app.util.AppUtils;

import java.io.File;

/**
 * Hears the result of an image compression. Kind 9 shows the compressed image of
 * CompressedImageActivity with its height, width and size, as the screen shows the original.
 */
public final class CompressionListener {
    public final int kind;
    public final CompressedImageActivity activity;

    public CompressionListener(int kind, CompressedImageActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onCompressed(File compressed) {
        switch (kind) {
            case 9:
                // decodeFile returns null when the file can't be decoded; that case goes to
                // onError instead of being shown.
                Bitmap bitmap = BitmapFactory.decodeFile(compressed.getAbsolutePath());
                if (bitmap == null) {
                    onError(new IllegalStateException("Can't read " + compressed));
                    return;
                }
                // Kept for the save buttons (actions.ActionClickListener).
                activity.previewBitmap = bitmap;
                activity.compressedImage.setImageBitmap(bitmap);
                activity.compressedHeightText.setText(bitmap.getHeight() + " x ");
                activity.compressedWidthText.setText("" + bitmap.getWidth());
                // The cast binds before the division: a 204800-byte file gives 204800 / 1024 =
                // 200, which is passed to AppUtils.formatKb.
                activity.compressedSizeText.setText("  size: " + AppUtils.formatKb((int) compressed.length() / 1024));
                return;
        }
    }

    public final void onError(Exception error) {
        switch (kind) {
            case 9:
                Toast.makeText(activity, "Compression failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
