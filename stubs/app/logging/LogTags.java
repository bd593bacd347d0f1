// Stand-in for WorkManager's log tag maker (called members only).
package app.logging;

public final class LogTags {
    /** Android log tags may be at most 23 characters long. */
    private static final int MAX_TAG_LENGTH = 23;

    /** The tag with WorkManager's "WM-" prefix, cut to the length Android allows. */
    public static String create(String tag) {
        // A null tag gives "WM-null" here, where WorkManager's tag maker throws.
        String prefixed = "WM-" + tag;
        return prefixed.length() > MAX_TAG_LENGTH ? prefixed.substring(0, MAX_TAG_LENGTH) : prefixed;
    }
}
