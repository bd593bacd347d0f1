// Stand-in for Material SwipeDismissBehavior's settle runnable (called members only).
package androidx.lifecycle;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.view.ViewAnimation;

/**
 * Keeps the behaviour's drag helper settling the view, one animation frame at a time; a view
 * that was dismissed is hidden when it has settled.
 */
public final class l0_2 implements Runnable {
    public final SwipeDismissBehavior behavior;
    public final View view;
    public final boolean dismiss;

    public l0_2(SwipeDismissBehavior behavior, View view, boolean dismiss) {
        this.behavior = behavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        ViewDragHelper helper = behavior.u;
        if (helper != null && helper.continueSettling()) {
            ViewAnimation.postOnAnimation(view, this);
        } else if (dismiss) {
            // Here a settled, dismissed view is only hidden, unlike the library, which tells the
            // behaviour's dismiss listener.
            view.setVisibility(View.GONE);
        }
    }
}
