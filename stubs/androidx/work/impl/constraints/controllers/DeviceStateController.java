// Stand-in for WorkManager's battery, storage and network constraint controllers (called members only).
package androidx.work.impl.constraints.controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Kind 0 battery charging, 1 battery not low, 2 network connected, 3 network unmetered, 4 storage
 * not low.
 */
public final class DeviceStateController extends ConstraintController {
    public DeviceStateController(Context context, TaskExecutor executor, int kind) {
        // The executor is unused here, unlike the library's trackers.
        super(new ConstraintTracker(context, kind));
    }
}
