// Stand-in for androidx.drawerlayout's DrawerLayout (called members only): children laid out with a START/END
// gravity are drawers, hidden until opened.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Drawers here are children of a FrameLayout, shown with VISIBLE and hidden with GONE, unlike the
 * library, which slides them in and out over a scrim.
 */
public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Drawers start closed. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        b();
    }

    /** The child's side (Gravity.LEFT or RIGHT), or 0 for the content. */
    private int sideOf(View child) {
        int gravity = ((LayoutParams) child.getLayoutParams()).gravity;
        if (gravity == LayoutParams.UNSPECIFIED_GRAVITY) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** The drawer child with this gravity, or null. */
    public final View e(int gravity) {
        int side = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side != 0 && sideOf(child) == side) {
                return child;
            }
        }
        return null;
    }

    /** Opens the drawer: shows it above the content. */
    public final void p(View drawer) {
        // Opening is instant, with no slide animation and no drawer listener calls, unlike the
        // library, which animates the drawer in.
        drawer.setVisibility(View.VISIBLE);
        drawer.bringToFront();
    }

    /** Closes every drawer. */
    public final void b() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (sideOf(child) != 0) {
                child.setVisibility(View.GONE);
            }
        }
    }

    /** The name of a gravity, for messages. */
    public static String j(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
