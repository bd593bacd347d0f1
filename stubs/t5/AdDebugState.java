// Stand-in for the Play services ads SDK's debug logging state (called members only).
package t5;

public final class AdDebugState {
    /** Guards both flags. */
    public static final Object lock = new Object();
    /** Whether ad debug logging is on; read when enablementChecked is set. */
    public static boolean loggingEnabled;
    /** Whether loggingEnabled was read since it last went out of date. */
    public static boolean enablementChecked;
}
