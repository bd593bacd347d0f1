// Stand-in for the measurement SDK's worker: runs posted tasks one after another on its own thread.
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner {
    private final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Measurement Worker");
        thread.setDaemon(true);
        return thread;
    });

    public final void post(Runnable task) {
        worker.execute(task);
    }
}
