// Stand-in for the Play services ads SDK's on/off switches (called members only).
package com.google.android.gms.internal.ads;

public final class AdsSwitch {
    /** Initialization may move to the background executor. */
    public static final AdsSwitch INIT_ON_BACKGROUND_THREAD = new AdsSwitch(false);
    /** Initialization may run on the calling-thread executor. */
    public static final AdsSwitch INIT_ON_CALLING_THREAD = new AdsSwitch(false);
    /** Ad loading may move to the background executor. */
    public static final AdsSwitch LOAD_BANNER_ON_BACKGROUND = new AdsSwitch(false);

    public volatile boolean enabled;

    public AdsSwitch(boolean enabled) {
        this.enabled = enabled;
    }

    public final Object get() {
        return Boolean.valueOf(enabled);
    }
}
