// Stand-in for androidx.core ViewCompat's layout direction helper (called members only).
package app.view;

import android.view.View;

public final class ViewDirection {
    /** The view's resolved layout direction: 0 left to right, 1 right to left. */
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
