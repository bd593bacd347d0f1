// Stand-in for WorkManager's network-not-roaming constraint controller (called members only).
package i2;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

public final class e_2 extends c_2 {
    public e_2(Context context, o2.a_2 executor) {
        super(new ConstraintTracker(context, 5));
    }
}
