// Stand-in for the measurement SDK's runtime (called members only): its settings, worker, clock and flag values.
package v6;

import com.google.android.gms.common.util.DefaultClock;

import java.util.HashMap;
import java.util.Map;

public final class d1_2 {

    /** Stored settings; null until created. */
    public final s0_2 B;
    /** The worker the runtime's calls belong on; null until created. */
    public final a1_2 D;
    /** The wall clock. */
    public final DefaultClock H = new DefaultClock();
    /** Flag values in force. */
    public final Config A = new Config();

    /** When true, collection is off and nothing is recorded. */
    public volatile boolean disabled;

    public d1_2(s0_2 settings, a1_2 worker) {
        this.B = settings;
        this.D = worker;
    }

    /** Whether collection is off. */
    public final boolean f() {
        return disabled;
    }

    /** Fails when the settings were not created. */
    public static void d(s0_2 settings) {
        if (settings == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /** Fails when the worker was not created. */
    public static void e(a1_2 worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    /**
     * Flag values: a flag that was not set reads its default. One app, so one set of values for
     * every app id.
     */
    public static final class Config {

        public final Map<w_2, Long> values = new HashMap<>();

        public final long A(String appId, w_2 flag) {
            Long value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
