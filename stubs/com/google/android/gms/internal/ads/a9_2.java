// Stand-in for an ads SDK listener interface (called members only).
package com.google.android.gms.internal.ads;

public interface a9_2 {

    /** Receives one value. */
    void i(b9_2 value);
}
