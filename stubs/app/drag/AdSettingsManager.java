// Stand-in for androidx.customview's ViewDragHelper.Callback, the drag callback base (called members only).
package app.drag;

import android.view.View;

/**
 * What a drag helper asks and tells while a child view is dragged and settled.
 */
public abstract class AdSettingsManager {
    /** Whether the pointer may take the view for a drag. */
    public abstract boolean tryCaptureView(View view, int pointerId);

    /** The view was taken for a drag. */
    public abstract void onViewCaptured(View view, int pointerId);

    /** The drag state changed: 0 idle, 1 dragging, 2 settling. */
    public abstract void onViewDragStateChanged(int state);

    /** The view moved to (left, top). */
    public abstract void onViewPositionChanged(View view, int left, int top);

    /** The view was let go with this velocity. */
    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    /** Where the view may go horizontally, for a wanted left edge. */
    public abstract int clampViewPositionHorizontal(View view, int left);

    /** Where the view may go vertically, for a wanted top edge. */
    public abstract int clampViewPositionVertical(View view, int top);

    /** How far the view may be dragged sideways. */
    public abstract int getViewHorizontalDragRange(View view);
}
