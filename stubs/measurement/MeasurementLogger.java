// Stand-in for the measurement SDK's logger (called members only).
package measurement;

import android.util.Log;

public final class MeasurementLogger {
    public final LogChannel errors = new LogChannel(Log.ERROR);
    /** The lowest android.util.Log level that is logged. */
    public final int minLevel;

    public MeasurementLogger(int minLevel) {
        this.minLevel = minLevel;
    }

    public final boolean isLoggable(int level) {
        return level >= minLevel;
    }
}
