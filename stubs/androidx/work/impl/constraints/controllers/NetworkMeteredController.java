// Stand-in for WorkManager's network-metered constraint controller (called members only).
package androidx.work.impl.constraints.controllers;

import android.content.Context;

import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public final class NetworkMeteredController extends ConstraintController {
    public NetworkMeteredController(Context context, TaskExecutor executor) {
        // The executor is unused here, unlike the library's trackers.
        super(new ConstraintTracker(context, 6));
    }
}
