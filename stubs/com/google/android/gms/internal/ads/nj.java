// Stand-in for the Play services ads SDK's on/off switches (called members only).
package com.google.android.gms.internal.ads;

public final class nj {
    /** Initialization may move to the background executor. */
    public static final nj a = new nj(false);
    /** Initialization may run on the calling-thread executor. */
    public static final nj b = new nj(false);
    /** Ad loading may move to the background executor. */
    public static final nj j = new nj(false);

    public volatile boolean enabled;

    public nj(boolean enabled) {
        this.enabled = enabled;
    }

    public final Object j() {
        return Boolean.valueOf(enabled);
    }
}
