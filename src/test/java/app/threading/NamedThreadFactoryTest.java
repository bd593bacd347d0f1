/*
 * Runs a two-thread pool, built with NamedThreadFactory and wrapped in DelegatingExecutorService,
 * and checks both the naming of worker threads and that an uncaught task failure is logged.
 */
package app.threading;

import static org.junit.Assert.assertEquals;

import com.galvivo.phonecleaner.TestApp;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NamedThreadFactoryTest {
    @Test
    public void poolRunsTasksOnNamedThreadsAndHandlesErrors() throws Exception {
        TestApp.start();
        ExecutorService pool = new DelegatingExecutorService(new ThreadPoolExecutor(2, 2, 0, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(), new NamedThreadFactory(new app.workers.BackgroundThreadFactory(), "disk", false)));
        // The first worker is numbered 0, after the prefix and the "disk" name.
        assertEquals("glide-disk-thread-0", pool.submit(() -> Thread.currentThread().getName()).get());
        pool.execute(() -> {
            throw new IllegalStateException(Thread.currentThread().getName());
        });
        pool.shutdown();
        // The pool may count as terminated before the dying thread's handler has logged.
        for (int i = 0; i < 3000 && ShadowLog.getLogsForTag("GlideExecutor").isEmpty(); i++) {
            Thread.sleep(10);
        }
        // While fewer than two core threads exist, the pool starts a new one, so the failing task
        // runs on thread 1. The message it threw, its own thread name, reaches the logged
        // throwable.
        assertEquals("glide-disk-thread-1", ShadowLog.getLogsForTag("GlideExecutor").get(0).throwable.getMessage());
    }
}
