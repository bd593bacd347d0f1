// Stand-in for AppCompat's ActionBarContextView, the action mode bar (called members only).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class ActionBarContextView extends FrameLayout {
    public ActionBarContextView(Context context) {
        super(context);
    }

    /** Closes the bar: the views of the ended mode are removed. */
    public final void close() {
        removeAllViews();
    }
}
