/*
 * On the delete button, reads the path at the stored position from the activity's images list and
 * hands both to CleanImageActivity.deleteImage.
 */
package images;

import android.content.DialogInterface;

import com.galvivo.phonecleaner.cleanImages.CleanImageActivity;

import app.signal.SignalCollector;

/**
 * The delete button of the image delete dialog (SignalCollector kind 9): deletes the image at
 * position through MediaStore and drops its row.
 */
public final class DeleteImageListener implements DialogInterface.OnClickListener {
    public final SignalCollector collector;
    public final int position;

    public DeleteImageListener(SignalCollector collector, int position, int kind) {
        this.collector = collector;
        this.position = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // collector.target is cast without a check, so this listener works only with a collector
        // built around a CleanImageActivity.
        CleanImageActivity activity = (CleanImageActivity) collector.target;
        CleanImageActivity.deleteImage(activity, activity.images.get(position), position);
    }
}
