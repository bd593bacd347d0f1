/*
 * Deletes one video after the user confirms. It turns the stored path into a MediaStore content
 * uri by querying the _ID whose DATA equals the path, then deletes that uri. On success it removes
 * the entry from the activity's list and redraws the grid.
 */
package videos;

import android.app.RecoverableSecurityException;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.Toast;

import com.galvivo.phonecleaner.videoFile.VideoFileActivity;

import app.signal.SignalCollector;

/**
 * The delete button of the video delete dialog (SignalCollector, any kind but 9): deletes the video
 * at position through MediaStore and drops its row, as CleanImageActivity.deleteImage does for images.
 */
public final class DeleteVideoListener implements DialogInterface.OnClickListener {
    public final SignalCollector collector;
    public final int position;

    public DeleteVideoListener(SignalCollector collector, int position, int kind) {
        this.collector = collector;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        VideoFileActivity activity = (VideoFileActivity) collector.target;
        // position was fixed when the dialog opened; the path is read from the list now.
        String path = activity.videos.get(position);
        Uri contentUri = null;
        Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID}, MediaStore.Video.Media.DATA + "=?", new String[]{path}, null);
        if (cursor != null) {
            // Only the first matching row is used. With no row or no cursor, contentUri stays
            // null.
            if (cursor.moveToFirst()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID));
                contentUri = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
            }
            cursor.close();
        }
        if (contentUri == null) {
            Toast.makeText(activity, "Failed to get content URI", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            // delete returns the number of rows removed, so 0 means nothing was deleted and the
            // list is left alone.
            if (activity.getContentResolver().delete(contentUri, null, null) > 0) {
                Toast.makeText(activity, "Video deleted", Toast.LENGTH_SHORT).show();
                // Removing by index shifts every later video down by one; refresh then redraws the
                // grid from the changed list.
                activity.videos.remove(position);
                activity.adapter.refresh();
            } else {
                Toast.makeText(activity, "Failed to delete video", Toast.LENGTH_SHORT).show();
            }
        } catch (RecoverableSecurityException e) {
            // Another app's file: the user is asked, as for images (request code 9211).
            IntentSender sender = e.getUserAction().getActionIntent().getIntentSender();
            try {
                // Nothing is removed from the list on this path; the list and grid are left
                // unchanged here.
                activity.startIntentSenderForResult(sender, 9211, null, 0, 0, 0);
            } catch (IntentSender.SendIntentException sendIntentException) {
                sendIntentException.printStackTrace();
            }
        }
    }
}
