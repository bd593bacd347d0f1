// Stand-in for the ads SDK's executor holder (called members only).
package t5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class b_2 {

    /** The background executor: one daemon thread. */
    public static final ExecutorService b =
            Executors.newSingleThreadExecutor(
                    task -> {
                        Thread thread = new Thread(task, "ads-background");
                        thread.setDaemon(true);
                        return thread;
                    });
}
