/*
 * Holds seven constraint controllers, five DeviceStateController variants plus network not-roaming
 * and metered, and guards all access to them with one lock. replaceWorkSpecs unhooks this tracker
 * as each controller's callback, gives every controller the new specs, then hooks it back.
 * isConstrained returns true only when no controller both has a value that constrains and lists
 * the given work spec id. reset empties the controllers and unregisters them from their trackers.
 */
package work.constraints;

import android.content.Context;

import androidx.work.impl.constraints.WorkConstraintsCallback;
import androidx.work.impl.constraints.controllers.ConstraintController;
import androidx.work.impl.constraints.controllers.DeviceStateController;
import androidx.work.impl.constraints.controllers.NetworkMeteredController;
import androidx.work.impl.constraints.controllers.NetworkNotRoamingController;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import c2.p_2;

import java.util.ArrayList;
import java.util.Collection;

public final class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {
    public static final String TAG = p_2.m("WorkConstraintsTracker");
    public final WorkConstraintsCallback callback;
    public final ConstraintController[] controllers;
    public final Object lock;

    public WorkConstraintsTracker(Context context, TaskExecutor executor, WorkConstraintsCallback callback) {
        // The controllers get the application context rather than the passed one, so they do not
        // keep a shorter-lived context reachable.
        Context applicationContext = context.getApplicationContext();
        this.callback = callback;
        // Array order sets the order in which isConstrained checks controllers, so it decides
        // which controller is logged first.
        controllers = new ConstraintController[]{new DeviceStateController(applicationContext, executor, 0), new DeviceStateController(applicationContext, executor, 1), new DeviceStateController(applicationContext, executor, 4), new DeviceStateController(applicationContext, executor, 2), new DeviceStateController(applicationContext, executor, 3), new NetworkNotRoamingController(applicationContext, executor), new NetworkMeteredController(applicationContext, executor)};
        lock = new Object();
    }

    public final boolean isConstrained(String workSpecId) {
        synchronized (lock) {
            ConstraintController[] all = controllers;
            for (ConstraintController controller: all) {
                Object value = controller.currentValue;
                // A controller whose currentValue is still null is skipped, so an unknown state
                // never blocks the work spec.
                if (value != null && controller.isConstrained(value) && controller.matchingWorkSpecIds.contains(workSpecId)) {
                    p_2.j().e(TAG, String.format("Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
                    // The first match ends the scan with false. For example, if spec "a" is listed
                    // by the roaming controller and its value constrains, the metered controller
                    // is never checked.
                    return false;
                }
            }
            return true;
        }
    }

    public final void replaceWorkSpecs(Collection workSpecs) {
        synchronized (lock) {
            ConstraintController[] all = controllers;
            for (ConstraintController controller: all) {
                // First pass: every controller that has a callback is detached and updateCallback
                // gets null with its current value.
                if (controller.callback != null) {
                    controller.callback = null;
                    controller.updateCallback(null, controller.currentValue);
                }
            }
            // Second pass: specs are replaced only after all controllers are detached, all while
            // the lock is held.
            ConstraintController[] all2 = controllers;
            for (ConstraintController controller2: all2) {
                controller2.replace(workSpecs);
            }
            ConstraintController[] all3 = controllers;
            for (ConstraintController controller3: all3) {
                // Third pass: this tracker becomes the callback again and updateCallback is handed
                // this with each controller's current value.
                if (controller3.callback != this) {
                    controller3.callback = this;
                    controller3.updateCallback(this, controller3.currentValue);
                }
            }
        }
    }

    /**
     * Each non-empty controller is emptied and removed from its tracker. The tracker's stopTracking() runs
     * only when that removal leaves it with no listeners.
     */
    public final void reset() {
        // The tracker's own lock is taken inside this one, so any code that locks both must use
        // that same order.
        synchronized (lock) {
            ConstraintController[] all = controllers;
            for (ConstraintController controller: all) {
                ArrayList arrayList = controller.matchingWorkSpecIds;
                if (!arrayList.isEmpty()) {
                    arrayList.clear();
                    ConstraintTracker tracker = controller.tracker;
                    synchronized (tracker.lock) {
                        // remove returns false when the controller was not registered, and then
                        // stopTracking is not called even if the list is empty.
                        if (tracker.listeners.remove(controller) && tracker.listeners.isEmpty()) {
                            tracker.stopTracking();
                        }
                    }
                }
            }
        }
    }
}
