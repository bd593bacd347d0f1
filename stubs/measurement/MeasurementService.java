// Stand-in for the measurement SDK's service: its session, worker and the events it has taken.
package measurement;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class MeasurementService {
    /** Null while no session exists. */
    public MeasurementSession session;
    /** Events recorded by the worker, oldest first. */
    public final List<Object> events = new CopyOnWriteArrayList<>();
    private final TaskRunner taskRunner = new TaskRunner();

    public MeasurementService(MeasurementSession session) {
        this.session = session;
    }

    public final TaskRunner getTaskRunner() {
        return taskRunner;
    }
}
