package work.constraints;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;

import c2.p_2;

import i2.d_2;
import i2.e_2;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements i2.b_2 {
    public static final String TAG = p_2.m("WorkConstraintsTracker");
    public final h2.b_2 callback;
    public final i2.c_2[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, o2.a_2 executor, h2.b_2 callback) {
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // The controllers are checked in this order, so the first matching one is the one named in
        // the log.
        controllers = new i2.c_2[]{new i2.a_2(applicationContext, executor, 0), new i2.a_2(applicationContext, executor, 1), new i2.a_2(applicationContext, executor, 4), new i2.a_2(applicationContext, executor, 2), new i2.a_2(applicationContext, executor, 3), new e_2(applicationContext, executor), new d_2(applicationContext, executor)};
        lock = new Object();
    }

    /**
     * Returns false as soon as a controller has a current value that it accepts and tracks this
     * id; true means no controller matched.
     */
    public final boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            i2.c_2[] all = controllers;
            for (i2.c_2 controller: all) {
                Object value = controller.b;
                if (value != null && controller.b(value) && controller.a.contains(workSpecId)) {
                    p_2.j().e(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Controllers are detached, given the new specs, then reattached in three separate passes.
     * Every controller gets its new specs before any is reattached and given its current value.
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            i2.c_2[] all = controllers;
            for (i2.c_2 controller: all) {
                if (controller.d != null) {
                    controller.d = null;
                    controller.d(null, controller.b);
                }
            }
            i2.c_2[] all2 = controllers;
            for (i2.c_2 controller2: all2) {
                controller2.c(workSpecs);
            }
            i2.c_2[] all3 = controllers;
            for (i2.c_2 controller3: all3) {
                if (controller3.d != this) {
                    controller3.d = this;
                    controller3.d(this, controller3.b);
                }
            }
        }
    }

    /**
     * Each non-empty controller is emptied and removed from its tracker. The tracker's d() runs
     * only when that removal leaves it with no listeners.
     */
    public final void reset() {
        synchronized (lock) {
            i2.c_2[] all = controllers;
            for (i2.c_2 controller: all) {
                ArrayList arrayList = controller.a;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    ConstraintTracker tracker = controller.c;
                    // The tracker's own lock guards its listener set, separately from this
                    // tracker's lock.
                    synchronized (tracker.c) {
                        if (tracker.d.remove(controller) && tracker.d.isEmpty()) {
                            tracker.d();
                        }
                    }
                }
            }
        }
    }
}
