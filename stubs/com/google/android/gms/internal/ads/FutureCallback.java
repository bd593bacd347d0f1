// Stand-in for the ads SDK's future callback (called members only).
package com.google.android.gms.internal.ads;

public interface FutureCallback {

    /** The future completed with result. */
    void onSuccess(Object result);

    /** The future failed with error. */
    void onFailure(Throwable error);
}
