// Stand-in for Glide's default thread factory of its executors (called members only).
package app.workers;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/**
 * Makes threads that run at background priority.
 */
public final class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(final Runnable runnable) {
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                runnable.run();
            }
        });
    }
}
