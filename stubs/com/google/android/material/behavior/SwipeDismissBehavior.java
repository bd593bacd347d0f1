// Stand-in for Material's SwipeDismissBehavior, a CoordinatorLayout behaviour (called members only).
package com.google.android.material.behavior;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

/**
 * The settings and drag helper of a swipe-to-dismiss behaviour.
 */
public class SwipeDismissBehavior {
    /** The drag helper that moves and settles the view. */
    public ViewDragHelper u;
    /** True while the behaviour itself asks the parent not to intercept touches. */
    public boolean w;
    /** Swipe direction: 0 toward the end edge, 1 toward the start edge, 2 either way. */
    public int x;
    /** The share of the view's width a drag must travel to dismiss it. */
    public float y = 0.5f;
    /** The share of the width after which the view starts to fade. */
    public float z;
    /** The share of the width at which the view is fully faded. */
    public float A = 0.5f;

    /** Whether the view may be swiped away: an enabled view may. */
    public boolean w(View view) {
        return view.isEnabled();
    }
}
