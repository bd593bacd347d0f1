// Stand-in for androidx.core ViewCompat's animation-frame helper (called members only).
package app.view;

import android.view.View;

public final class ViewAnimation {
    /** Runs the runnable on the view's next animation frame. */
    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }
}
