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
        assertEquals("glide-disk-thread-0", pool.submit(() -> Thread.currentThread().getName()).get());
        pool.execute(() -> {
            throw new IllegalStateException(Thread.currentThread().getName());
        });
        pool.shutdown();
        pool.awaitTermination(30, TimeUnit.SECONDS);
        assertEquals("glide-disk-thread-1", ShadowLog.getLogsForTag("GlideExecutor").get(0).throwable.getMessage());
    }
}
