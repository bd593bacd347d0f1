// Stand-in for an ads SDK receiver of b9_2 values (called members only).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every value it is given, in order.
 */
public final class aw {

    public final List<b9_2> received = Collections.synchronizedList(new ArrayList<>());

    public final void c(b9_2 value) {
        received.add(value);
    }
}
