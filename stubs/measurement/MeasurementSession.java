// Stand-in for the measurement SDK's running session: its app id and logger.
package measurement;

public final class MeasurementSession {
    public final String appId;
    public final MeasurementLogger logger;

    public MeasurementSession(String appId, MeasurementLogger logger) {
        this.appId = appId;
        this.logger = logger;
    }

    /** Fails when the component was never created. */
    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
