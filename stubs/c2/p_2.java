// Stand-in for WorkManager's work spec (its id) and its logger (called members only).
package c2;

import android.util.Log;

import app.logging.LogTags;

/**
 * A work spec with its id. The class also carries WorkManager's logging: {@code m} makes a tag,
 * {@code j} is the shared logger and {@code e} writes a debug line.
 */
public class p_2 {
    private static final p_2 LOGGER = new p_2(null);

    /** The work spec's id; null for the shared logger. */
    public final String id;

    public p_2(String id) {
        this.id = id;
    }

    /** The log tag for a class name. */
    public static String m(String tag) {
        return LogTags.create(tag);
    }

    /** The shared logger. */
    public static p_2 j() {
        return LOGGER;
    }

    /** Writes a debug line. */
    public final void e(String tag, String message) {
        // Always writes, unlike WorkManager's logger, which drops debug lines unless its minimum
        // logging level is DEBUG or lower.
        Log.d(tag, message);
    }
}
