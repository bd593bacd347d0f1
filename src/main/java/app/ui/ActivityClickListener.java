/*
 * Click handler for AppLocakActivity whose behaviour is fixed when it is built: mode 0 opens the
 * set-lock dialog, and any other mode finishes the activity.
 */
package app.ui;

import android.view.View;

import com.galvivo.phonecleaner.appLock.AppLocakActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final AppLocakActivity activity; public final int mode;

    public ActivityClickListener(AppLocakActivity activity, int mode) { this.mode = mode; this.activity = activity; }
    @Override public final void onClick(View v) {
        if (mode == 0) {
            activity.showSetLockDialog();
        } else {
            activity.finish();
        }
    }
}
