/*
 * Holds a Scheduler, a TaskScheduler and an initially empty HashMap of runnables. Its tag is built
 * once, when the class loads, by LogTags.create.
 */
package app.scheduling;

import app.logging.LogTags;
import app.tasks.TaskScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final Scheduler scheduler;
    public final TaskScheduler runnableScheduler;
    /**
     * Created empty in the constructor; nothing in this class adds to it or reads from it.
     */
    public final HashMap runnables;

    static {
        TAG = LogTags.create("DelayedWorkTracker");
    }

    public DelayedWorkTracker(Scheduler scheduler, TaskScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap();
    }
}
