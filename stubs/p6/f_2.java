// Stand-in for the ads SDK's ad load callback base and its event reporting helper (called members only).
package p6;

import android.util.Pair;

import app.ads.AdLoadError;

import com.google.android.gms.internal.ads.EventTracker;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class f_2 {

    public abstract void onAdFailedToLoad(AdLoadError error);

    public abstract void onAdLoaded(Object ad);

    /** Reports event to the tracker with the pairs as its params (values as strings). */
    public static void I(EventTracker tracker, String event, Pair... pairs) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("action", event);
        for (Pair pair : pairs) {
            params.put(String.valueOf(pair.first), pair.second == null ? null : String.valueOf(pair.second));
        }
        tracker.track(params);
    }
}
