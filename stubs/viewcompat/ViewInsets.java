// Stand-in for androidx.core's ViewCompat insets helper (called members only).
package viewcompat;

import android.view.View;

public final class ViewInsets {
    /** Asks for the window insets to be applied to the view again. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
