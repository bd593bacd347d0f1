package androidx.appcompat.widget;

import static org.junit.Assert.assertSame;

import app.threading.NamedThreadFactory;
import app.workers.BackgroundThreadFactory;
import com.galvivo.phonecleaner.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Kind 20, the body of NamedThreadFactory's threads, hands what the task throws to the factory's errorHandler. */
@RunWith(RobolectricTestRunner.class)
public class j_2Test {

    @Test
    public void threadThrowableGoesToErrorHandler() throws Exception {
        TestApp.start();
        RuntimeException thrown = new RuntimeException();
        Thread thread = new NamedThreadFactory(new BackgroundThreadFactory(), "disk", false).newThread(() -> {
            throw thrown;
        });
        thread.start();
        thread.join(30000);
        assertSame(thrown, ShadowLog.getLogsForTag("GlideExecutor").get(0).throwable);
    }
}
