// Stand-in for AppCompat's ActionMenuView: a LinearLayout with its item click listener and presenter callback.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.MenuCallback;

public class ActionMenuView extends LinearLayout {
    /** The menu item click listener, null when none is set. */
    public q U;
    /** The menu presenter callback, null when none is set. */
    public MenuCallback P;

    public ActionMenuView(Context context) {
        super(context);
    }
}
