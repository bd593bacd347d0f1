// Stand-in for androidx.recyclerview's item-touch gesture listener (called members only): it reports a sideways
// fling, with the event that started it, to a(MotionEvent).
package o1;

import android.view.GestureDetector;
import android.view.MotionEvent;

public abstract class v_2 extends GestureDetector.SimpleOnGestureListener {

    /** Called with the down event of a gesture that moved further sideways than up or down. */
    public abstract void a(MotionEvent down);

    @Override
    public final boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent down, MotionEvent up, float velocityX, float velocityY) {
        if (down == null || Math.abs(up.getX() - down.getX()) <= Math.abs(up.getY() - down.getY())) {
            return false;
        }
        a(down);
        return true;
    }
}
