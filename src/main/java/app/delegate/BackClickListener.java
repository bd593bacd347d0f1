/*
 * Closes the screen it belongs to when the back view is tapped, the same way for every kind.
 */
package app.delegate;

import android.app.Activity;
import android.view.View;

/**
 * The back button of a screen: PdfManager 2, Process 3, Result 4, AppsManager 5, the battery detail
 * screens 6 to 11 and DisplayInfo 16. Every kind finishes its activity.
 */
public final class BackClickListener implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener(int kind, Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // finish ends this activity, and the screen below it in the task stack shows again.
        activity.finish();
    }
}
