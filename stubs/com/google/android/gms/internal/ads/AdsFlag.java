// Stand-in for the Play services ads SDK's flag definitions and their value store (called members only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlag {
    /** Initialize the ads SDK on a background thread. */
    public static final AdsFlag INIT_ON_BACKGROUND_THREAD = new AdsFlag(Boolean.FALSE);
    /** Load banner ads on the background executor. */
    public static final AdsFlag LOAD_BANNER_ON_BACKGROUND = new AdsFlag(Boolean.FALSE);
    /** Track the webview initialization for signal collection (and retry it). */
    public static final AdsFlag TRACK_SIGNAL_WEBVIEW = new AdsFlag(Boolean.TRUE);
    /** How many times the signal webview initialization is retried. */
    public static final AdsFlag SIGNAL_WEBVIEW_RETRIES = new AdsFlag(Integer.valueOf(3));

    /** The application context the flags were loaded for; null until initialize(Context) runs. */
    public static Context context;

    public final Object defaultValue;

    public AdsFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Loads the flags for this app; later calls keep the first application context.
     */
    public static synchronized void initialize(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /**
     * The flag values in force: a flag that was not set reads its default.
     */
    public static final class Values {
        public final java.util.Map<AdsFlag, Object> values = new java.util.HashMap<>();

        public final Object get(AdsFlag flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
