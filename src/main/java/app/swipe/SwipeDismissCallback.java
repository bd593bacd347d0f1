/*
 * Drives a horizontal swipe-to-dismiss drag for a SwipeDismissBehavior. On capture it records the
 * pointer and the view's starting left edge. While dragging it clamps movement to one view width
 * in the allowed directions and fades the view. On release it either slides the view fully off one
 * side or back to its start.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import androidx.lifecycle.l0_2;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.WeakHashMap;

import app.drag.AdSettingsManager;
import app.view.ViewAnimation;
import app.view.ViewDirection;
import app.view.ViewRegistry;

public final class SwipeDismissCallback extends AdSettingsManager {
    public final SwipeDismissBehavior behavior;
    /**
     * Left edge at capture time; clamping, fading and the release decision all measure from it.
     */
    public int originalLeft;
    /**
     * A value of -1 means no pointer holds the view; it is set on capture and cleared on release.
     */
    public int activePointerId = -1;

    public SwipeDismissCallback(SwipeDismissBehavior behavior) {
        super();
        this.behavior = behavior;
    }

    @Override
    public final void onViewCaptured(View view, int pointerId) {
        this.activePointerId = pointerId;
        this.originalLeft = view.getLeft();
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The behavior's w flag is raised only for the length of this call, which stops
            // ancestors from intercepting the rest of the gesture.
            this.behavior.w = true;
            parent.requestDisallowInterceptTouchEvent(true);
            this.behavior.w = false;
        }
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        swipeDismissBehavior.getClass();
    }

    @Override
    public final void onViewPositionChanged(View view, int left, int top) {
        float width = view.getWidth();
        SwipeDismissBehavior swipeDismissBehavior = this.behavior;
        // The fade bounds are the behavior's z and A, each scaled by width. With width 100, z 0.5
        // and A 1.0, alpha stays 1 up to 50 px and falls linearly after that: 75 px gives 1 -
        // 25/50 = 0.5. Alpha is 0 from 100 px on.
        float alphaStartDistance = swipeDismissBehavior.z * width;
        float alphaEndDistance = view.getWidth() * swipeDismissBehavior.A;
        float distance = Math.abs(left - this.originalLeft);
        if (distance <= alphaStartDistance) {
            view.setAlpha(1.0f);
        } else if (distance >= alphaEndDistance) {
            view.setAlpha(0.0f);
        } else {
            view.setAlpha(Math.min(Math.max(0.0f, 1.0f - ((distance - alphaStartDistance) / (alphaEndDistance - alphaStartDistance))), 1.0f));
        }
    }

    @Override
    public final void onViewReleased(View view, float xVelocity, float yVelocity) {
        int left;
        boolean dismiss;
        this.activePointerId = -1;
        int width = view.getWidth();
        // A fling decides by direction alone. swipeDirection 2 dismisses any fling, 0 dismisses
        // toward the layout end (right in LTR, left in RTL), and 1 toward the start. Any other
        // value never dismisses.
        if (xVelocity != 0.0f) {
            WeakHashMap viewMap = ViewRegistry.viewMap;
            int isRtl = ViewDirection.getLayoutDirection(view) == 1 ? 1 : 0;
            int swipeDirection = this.behavior.x;
            if (swipeDirection != 2) {
                if (swipeDirection == 0) {
                    if (isRtl != 0) {
                        dismiss = xVelocity < 0.0f;
                    } else {
                        dismiss = xVelocity > 0.0f;
                    }
                } else if (swipeDirection != 1) {
                    dismiss = false;
                } else if (isRtl != 0) {
                    dismiss = xVelocity > 0.0f;
                } else {
                    dismiss = xVelocity < 0.0f;
                }
            } else {
                dismiss = true;
            }
        } else {
            // With no velocity, the drag must cover round(width * y): a 200 px view with y 0.5
            // needs 100 px in either direction.
            dismiss = Math.abs(view.getLeft() - this.originalLeft) >= Math.round(((float) view.getWidth()) * this.behavior.y);
        }
        if (dismiss) {
            left = view.getLeft();
            int startLeft = this.originalLeft;
            // Only a non-negative velocity with the view at or right of its start sends it one
            // width to the right; otherwise it leaves one width to the left.
            if (!(xVelocity < 0.0f) && left >= startLeft) {
                left = startLeft + width;
            } else {
                left = startLeft - width;
            }
        } else {
            left = this.originalLeft;
        }
        // When the behavior's u.q accepts the target, a runnable posted for the next animation
        // frame carries the view and the dismiss decision onward.
        if (this.behavior.u.q(left, view.getTop())) {
            l0_2 settleRunnable = new l0_2(this.behavior, view, dismiss);
            WeakHashMap viewMap = ViewRegistry.viewMap;
            ViewAnimation.postOnAnimation(view, settleRunnable);
        } else if (dismiss) {
            // Already at the dismiss position: nothing to settle, so it is hidden now.
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean tryCaptureView(View view, int pointerId) {
        int activeId = this.activePointerId;
        // A second pointer cannot take a view already held by another, and the behavior's w check
        // must also agree.
        return (activeId == -1 || activeId == pointerId) && this.behavior.w(view);
    }

    @Override
    public final int clampViewPositionHorizontal(View view, int left) {
        int max;
        int min;
        WeakHashMap viewMap = ViewRegistry.viewMap;
        int isRtl = ViewDirection.getLayoutDirection(view) == 1 ? 1 : 0;
        int swipeDirection = this.behavior.x;
        // The allowed range mirrors the fling rule. 0 permits one width toward the layout end, 1
        // one width toward the start, and anything else one width either way.
        if (swipeDirection == 0) {
            if (isRtl != 0) {
                min = this.originalLeft - view.getWidth();
                max = this.originalLeft;
            } else {
                min = this.originalLeft;
                max = view.getWidth() + min;
            }
        } else if (swipeDirection != 1) {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft + view.getWidth();
        } else if (isRtl != 0) {
            min = this.originalLeft;
            max = view.getWidth() + min;
        } else {
            min = this.originalLeft - view.getWidth();
            max = this.originalLeft;
        }
        return Math.min(Math.max(min, left), max);
    }

    @Override
    public final int clampViewPositionVertical(View view, int top) {
        // Returning the current top pins the view vertically.
        return view.getTop();
    }

    @Override
    public final int getViewHorizontalDragRange(View view) {
        return view.getWidth();
    }
}
