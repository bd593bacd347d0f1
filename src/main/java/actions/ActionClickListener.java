/*
 * Saves the compressed bitmap from CompressedImageActivity when a save button is tapped, either as
 * a new JPEG copy next to the source file or in place of it. onClick reads activity.previewBitmap
 * and activity.imagePath and picks the target file by mode. It then calls write, which encodes at
 * QUALITY. On success it tells the media scanner about the file so galleries list it, and a toast
 * reports the outcome either way.
 */
package actions;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.view.View;
import android.widget.Toast;

import com.galvivo.phonecleaner.compressImages.CompressedImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The save buttons of CompressedImageActivity. Mode 1 writes the compressed image beside the
 * original under a new name; mode 2 writes it over the original.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * JPEG quality on the 0 to 100 scale passed to Bitmap.compress, used by both modes.
     */
    public static final int QUALITY = 60;

    public final CompressedImageActivity activity;
    /**
     * 1 saves a copy and 2 replaces the original; with any other value onClick returns after the
     * preview check without writing.
     */
    public final int mode;

    public ActionClickListener(CompressedImageActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Bitmap compressed = activity.previewBitmap;
        if (compressed == null) {
            Toast.makeText(activity, "Image not compressed yet", Toast.LENGTH_SHORT).show();
            return;
        }
        File original = new File(activity.imagePath);
        switch (mode) {
            case 1:
                String name = original.getName();
                int dot = name.lastIndexOf('.');
                // Drops only the last extension, and a name with no dot or a leading dot stays
                // whole; for example "IMG_1.png" gives "IMG_1", so the copy is
                // "IMG_1_compressed_<millis>.jpg".
                String base = dot > 0 ? name.substring(0, dot) : name;
                // The millisecond stamp keeps repeated saves from overwriting one another, and the
                // suffix is always .jpg because write always encodes JPEG.
                File copy = new File(original.getParentFile(), base + "_compressed_" + System.currentTimeMillis() + ".jpg");
                if (write(compressed, copy)) {
                    MediaScannerConnection.scanFile(activity, new String[]{copy.getAbsolutePath()}, null, null);
                    Toast.makeText(activity, "Copy saved to " + copy.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, "Failed to save copy", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                // Written beside it first, so a failed write leaves the original whole.
                File temp = new File(original.getParentFile(), original.getName() + ".tmp");
                // Because of &&, renameTo runs only after a successful write; if either step
                // fails, the else branch deletes the temp file. The original keeps its own name
                // and extension.
                if (write(compressed, temp) && temp.renameTo(original)) {
                    MediaScannerConnection.scanFile(activity, new String[]{original.getAbsolutePath()}, null, null);
                    Toast.makeText(activity, "Original replaced by the compressed image", Toast.LENGTH_SHORT).show();
                } else {
                    temp.delete();
                    Toast.makeText(activity, "Failed to save image", Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }

    /** Writes the bitmap as a JPEG into file; false when that fails. */
    public static boolean write(Bitmap bitmap, File file) {
        // try-with-resources closes the stream on every path; compress returns false when encoding
        // fails, and an IOException from opening or closing also gives false.
        try (OutputStream stream = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
