// Stand-in for androidx.recyclerview's ItemTouchHelper: only its gesture listener (called members only).
package androidx.recyclerview.widget;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class ItemTouchHelper {

    /**
     * The item-touch gesture listener: it reports a sideways fling, with the event that started it, to
     * onSwipe(MotionEvent).
     */
    public abstract static class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        /** Called with the down event of a gesture that moved further sideways than up or down. */
        public abstract void onSwipe(MotionEvent down);

        @Override
        public final boolean onDown(MotionEvent e) {
            return true;
        }

        /**
         * The library listener reacts to long presses, not flings; this sideways-fling report is
         * the stub's own.
         */
        @Override
        public final boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
            if (down == null || Math.abs(up.getX() - down.getX()) <= Math.abs(up.getY() - down.getY())) {
                return false;
            }
            onSwipe(down);
            return true;
        }
    }
}
