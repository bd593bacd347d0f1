// Stand-in for one level of the measurement SDK's logger (its error channel): keeps the lines and writes them to Log.
package measurement;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogChannel {
    public final int level;
    /** Every line logged on this channel, oldest first. */
    public final List<String> lines = new CopyOnWriteArrayList<>();

    public LogChannel(int level) {
        this.level = level;
    }

    public final void log(String name, String message) {
        String line = message + ": " + name;
        lines.add(line);
        Log.println(level, "FA", line);
    }
}
