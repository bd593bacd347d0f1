// Stand-in for WorkManager's battery, storage and network constraint controllers (called members only).
package i2;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

/**
 * Kind 0 battery charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage
 * not low.
 */
public final class a_2 extends c_2 {
    public a_2(Context context, o2.a_2 executor, int kind) {
        super(new ConstraintTracker(context, kind));
    }
}
