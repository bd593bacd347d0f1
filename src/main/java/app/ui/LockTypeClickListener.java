/*
 * Click handler that opens a lock setup screen from AppLocakActivity, PatternActivity for mode 0
 * and PinActivity for any other mode, then calls dismiss on the given callback.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import app.delegate.ActionCallback;

import com.galvivo.phonecleaner.appLock.AppLocakActivity;
import com.galvivo.phonecleaner.appLock.PatternActivity;
import com.galvivo.phonecleaner.appLock.PinActivity;

public final class LockTypeClickListener implements View.OnClickListener {
    public final AppLocakActivity context; public final ActionCallback callback; public final int mode;

    public LockTypeClickListener(AppLocakActivity context, ActionCallback callback, int mode) {
        this.mode = mode; this.context = context; this.callback = callback;
    }
    @Override public final void onClick(View v) {
        if (mode == 0) {
            // The activity is started before dismiss is called, so the launch request is made
            // before the callback's dismiss runs.
            context.startActivity(new Intent(context, PatternActivity.class)); callback.dismiss();
        } else {
            context.startActivity(new Intent(context, PinActivity.class)); callback.dismiss();
        }
    }
}
