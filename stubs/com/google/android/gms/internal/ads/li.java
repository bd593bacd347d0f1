// Stand-in for the Play services ads SDK's flag definitions and their value store (called members only).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class li {
    /** Initialize the ads SDK on a background thread. */
    public static final li S9 = new li(Boolean.FALSE);
    /** Load banner ads on the background executor. */
    public static final li T9 = new li(Boolean.FALSE);
    /** Track the webview initialization for signal collection (and retry it). */
    public static final li I8 = new li(Boolean.TRUE);
    /** How many times the signal webview initialization is retried. */
    public static final li J8 = new li(Integer.valueOf(3));

    /** The application context the flags were loaded for; null until a(Context) runs. */
    public static Context context;

    public final Object defaultValue;

    public li(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    /**
     * Loads the flags for this app; later calls keep the first application context.
     */
    public static synchronized void a(Context ctx) {
        if (context == null) {
            context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        }
    }

    /**
     * The flag values in force: a flag that was not set reads its default.
     */
    public static final class Values {
        public final java.util.Map<li, Object> values = new java.util.HashMap<>();

        public final Object a(li flag) {
            Object value = values.get(flag);
            return value != null ? value : flag.defaultValue;
        }
    }
}
