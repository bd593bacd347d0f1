// Stand-in for the ads SDK's event tracker (called members only): keeps the events instead of sending them.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EventTracker {

    /** Each tracked event: its params, with the event name under "action". */
    public final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());

    public final void track(Map<String, String> event) {
        events.add(event);
    }
}
