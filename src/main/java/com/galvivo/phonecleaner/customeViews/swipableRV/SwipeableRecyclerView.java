/*
 * Feeds every touch to the GestureDetector held in gestures. When its callback reports a swipe,
 * the touch is cancelled for the children and the swipe's start point is mapped to an item view
 * under rows. The listener then gets a new holder wrapping that view, with a position worked out
 * from the row index and the span count.
 */
package com.galvivo.phonecleaner.customeViews.swipableRV;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.signal.SignalCollector;

import androidx.recyclerview.widget.ItemTouchHelper;

/**
 * A RecyclerView that reports a sideways swipe on an item to its listener, with a view holder of
 * that item. The swipe is found by the gesture part of SignalCollector (kind 4).
 */
public class SwipeableRecyclerView extends RecyclerView {

    /** Hears a swipe on an item. */
    public interface SwipeListener {
        void onSwiped(RecyclerView.ViewHolder viewHolder);
    }

    public SwipeListener listener;
    public final SignalCollector gestures;
    /** The down event of a swipe found while the current event went through the detector. */
    public MotionEvent swipeStart;

    public SwipeableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new SignalCollector(context, new ItemTouchHelper.ItemTouchHelperGestureListener() {
            @Override
            public void onSwipe(MotionEvent down) {
                // The down event is copied because the event the detector passes may be recycled
                // after the callback returns.
                swipeStart = MotionEvent.obtain(down);
            }
        });
    }

    public final void setListener(SwipeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        ((GestureDetector) gestures.target).onTouchEvent(event);
        // The detector runs first, so a swipe found in this very event is already stored when it
        // is checked here.
        if (swipeStart == null) {
            return super.dispatchTouchEvent(event);
        }
        // The item under a swipe is not also tapped.
        MotionEvent cancel = MotionEvent.obtain(event);
        // The children get a cancel instead of the real event, so the item under the finger drops
        // its pressed state and no click follows. The event itself is consumed.
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
        MotionEvent down = swipeStart;
        swipeStart = null;
        reportSwipe(down.getX(), down.getY());
        down.recycle();
        return true;
    }

    /** Hands the listener a holder of the item at (x, y) of this view, if one is there. */
    public final void reportSwipe(float x, float y) {
        if (listener == null || adapter == null) {
            return;
        }
        int span = layoutManager instanceof GridLayoutManager ? ((GridLayoutManager) layoutManager).spanCount : 1;
        // The point moves from this view's coordinates into rows' coordinates by adding the scroll
        // and taking off rows' offset.
        float rowsX = x + getScrollX() - rows.getLeft();
        float rowsY = y + getScrollY() - rows.getTop();
        for (int line = 0; line < rows.getChildCount(); line++) {
            View row = rows.getChildAt(line);
            if (rowsY < row.getTop() || rowsY >= row.getBottom()) {
                continue;
            }
            if (span == 1) {
                report(row, line);
                return;
            }
            ViewGroup cells = (ViewGroup) row;
            for (int cell = 0; cell < cells.getChildCount(); cell++) {
                View item = cells.getChildAt(cell);
                if (rowsX - row.getLeft() >= item.getLeft() && rowsX - row.getLeft() < item.getRight()) {
                    report(item, line * span + cell);
                    return;
                }
            }
            // A row hit outside all of its cells reports nothing.
            return;
        }
    }

    private void report(View item, int position) {
        // ViewHolder is abstract, hence the empty anonymous subclass. Each report gets a fresh
        // holder wrapping the found view.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(item) {
        };
        holder.position = position;
        listener.onSwiped(holder);
    }
}
