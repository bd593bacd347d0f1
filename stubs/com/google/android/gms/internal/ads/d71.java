// Stand-in for the ads SDK's future callback (called members only).
package com.google.android.gms.internal.ads;

public interface d71 {

    /** The future completed with result. */
    void b(Object result);

    /** The future failed with error. */
    void s(Throwable error);
}
