// Stand-in for an ads SDK receiver of AdsValue values (called members only).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps every value it is given, in order.
 */
public final class ValueReceiver {

    public final List<AdsValue> received = Collections.synchronizedList(new ArrayList<>());

    public final void receive(AdsValue value) {
        received.add(value);
    }
}
