// Stand-in for the measurement SDK's flag definitions (called members only).
package v6;

public final class w_2 {

    /** How long a recorded event keeps the session alive, in ms (30 minutes unless set). */
    public static final w_2 T = new w_2(30L * 60 * 1000);

    /** The default value. */
    public final long defaultValue;

    public w_2(long defaultValue) {
        this.defaultValue = defaultValue;
    }
}
