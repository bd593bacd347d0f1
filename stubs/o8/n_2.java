// Stand-in for Crashlytics' breadcrumb log writer (called members only).
package o8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Keeps breadcrumb lines ("time message", time in ms since the owner started), written by its
 * queue.
 */
public final class n_2 {

    /** Runs the writes. */
    public final Queue e;

    public final List<String> log = Collections.synchronizedList(new ArrayList<>());

    /** executor should run tasks one at a time, in order (a single thread, or the caller's). */
    public n_2(Executor executor) {
        this.e = new Queue(executor);
    }

    /** Appends one line. */
    public final void writeToLog(long timeMillis, String message) {
        // There is no size cap here, unlike Crashlytics, whose log file drops old entries past its
        // size limit.
        log.add(timeMillis + " " + message);
    }

    /** The writer's task queue. */
    public static final class Queue {

        private final Executor executor;

        public Queue(Executor executor) {
            this.executor = executor;
        }

        public final void s(Runnable task) {
            executor.execute(task);
        }
    }
}
