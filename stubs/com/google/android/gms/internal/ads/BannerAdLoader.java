// Stand-in for the ads SDK's banner loader: with no network it serves a test ad, as the SDK does for test ad units.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.AdFormat;

import o8.g_2;

public final class BannerAdLoader {

    public final AdFormat format;
    /** An ad already chosen for this request, or null to load one. */
    public final String adString;

    public BannerAdLoader(Context context, AdFormat format, Bundle request, String adString, int kind) {
        this.format = format;
        this.adString = adString;
    }

    /** Loads the ad and reports it to the callback. */
    public final void load(g_2 callback) {
        String ad = adString != null ? adString : "Test Ad (" + format.name() + ")";
        callback.a(ad);
    }
}
