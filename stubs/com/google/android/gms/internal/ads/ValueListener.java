// Stand-in for an ads SDK listener interface (called members only).
package com.google.android.gms.internal.ads;

public interface ValueListener {

    /** Receives one value. */
    void onValue(AdsValue value);
}
