// Stand-in for androidx.customview's ViewDragHelper (called members only).
package androidx.customview.widget;

import android.content.Context;
import android.view.View;
import android.widget.OverScroller;

import app.drag.AdSettingsManager;

/**
 * Takes one child view for a drag and settles it at a place with a scroller, telling its callback.
 */
public final class ViewDragHelper {
    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;
    /**
     * Every settle takes this fixed time, unlike ViewDragHelper, which derives the duration from
     * distance and velocity.
     */
    private static final int SETTLE_MILLIS = 250;

    public final AdSettingsManager callback;
    public final OverScroller scroller;
    /** The view being dragged or settled; null when idle. */
    public View capturedView;
    public int dragState = STATE_IDLE;

    public ViewDragHelper(Context context, AdSettingsManager callback) {
        this.callback = callback;
        this.scroller = new OverScroller(context);
    }

    /** Takes the view for a drag by the pointer when the callback lets it. */
    public final boolean tryCaptureViewForDrag(View view, int pointerId) {
        if (!callback.tryCaptureView(view, pointerId)) {
            return false;
        }
        capturedView = view;
        callback.onViewCaptured(view, pointerId);
        setDragState(STATE_DRAGGING);
        return true;
    }

    /**
     * Starts moving the captured view to (left, top). True when it has to move, so
     * continueSettling must be called on the next frames.
     */
    public final boolean q(int left, int top) {
        View view = capturedView;
        if (view == null) {
            return false;
        }
        int dx = left - view.getLeft();
        int dy = top - view.getTop();
        if (dx == 0 && dy == 0) {
            scroller.abortAnimation();
            setDragState(STATE_IDLE);
            return false;
        }
        scroller.startScroll(view.getLeft(), view.getTop(), dx, dy, SETTLE_MILLIS);
        setDragState(STATE_SETTLING);
        return true;
    }

    /** Moves the settling view one step; true while it is still settling. */
    public final boolean continueSettling() {
        if (dragState != STATE_SETTLING) {
            return false;
        }
        View view = capturedView;
        boolean running = scroller.computeScrollOffset();
        int x = scroller.getCurrX();
        int y = scroller.getCurrY();
        int dx = x - view.getLeft();
        int dy = y - view.getTop();
        if (dx != 0) {
            view.offsetLeftAndRight(dx);
        }
        if (dy != 0) {
            view.offsetTopAndBottom(dy);
        }
        if (dx != 0 || dy != 0) {
            callback.onViewPositionChanged(view, x, y);
        }
        if (running && x == scroller.getFinalX() && y == scroller.getFinalY()) {
            scroller.abortAnimation();
            running = false;
        }
        if (!running) {
            setDragState(STATE_IDLE);
        }
        return dragState == STATE_SETTLING;
    }

    private void setDragState(int state) {
        if (dragState != state) {
            dragState = state;
            callback.onViewDragStateChanged(state);
            if (state == STATE_IDLE) {
                capturedView = null;
            }
        }
    }
}
