// Stand-in for the measurement SDK's event logger (called members only).
package v6;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.util.DefaultClock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs events and keeps each one in order.
 */
public final class t1_2 {

    /** The runtime the events belong to. */
    public final d1_2 v;

    public final List<Event> events = Collections.synchronizedList(new ArrayList<>());

    public t1_2(d1_2 runtime) {
        this.v = runtime;
    }

    /** The runtime's clock. */
    public final DefaultClock getClock() {
        return v.H;
    }

    public final void J(
            String origin, String name, Bundle params, boolean a, boolean b, long timestampMillis) {
        Bundle copy = params == null ? new Bundle() : new Bundle(params);
        events.add(new Event(origin, name, copy));
        Log.v("FA", "Logging event: origin=" + origin + ", name=" + name + ", params=" + copy);
    }

    /** One logged event. */
    public static final class Event {
        public final String origin;
        public final String name;
        public final Bundle params;

        Event(String origin, String name, Bundle params) {
            this.origin = origin;
            this.name = name;
            this.params = params;
        }
    }
}
