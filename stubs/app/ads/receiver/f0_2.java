// Stand-in for the ads SDK's log helper (called members only).
package app.ads.receiver;

import android.util.Log;

public final class f0_2 {

    public static void e(String message) {
        Log.i("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
