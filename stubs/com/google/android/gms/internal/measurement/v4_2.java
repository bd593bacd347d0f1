// Stand-in for the profile installer's diagnostics log (called members only).
package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Logs each profile-install result and keeps the last one's data.
 */
public final class v4_2 {

    /** The shared diagnostics log. */
    public static final v4_2 i = new v4_2();

    public volatile Object data;

    public final void E(int code, Object data) {
        this.data = data;
        Log.d("ProfileInstaller", "Profile install result " + code + (data == null ? "" : ": " + data));
    }
}
