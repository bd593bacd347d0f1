// Stand-in for the Play services ads SDK's InterstitialAd (called members only): a load fills the request with a
// plain test ad, as the SDK does for test ad units.
package app.base;

import android.content.Context;

import app.adrequest.AdRequestFactory;
import app.ads.AdLoadError;
import p6.f_2;

public final class InterstitialAdLoader {
    /** Reports a loaded test ad to the callback, or an invalid request (code 1) for a missing unit or request. */
    public static void load(Context context, String adUnitId, AdRequestFactory request, f_2 callback) {
        if (context == null || adUnitId == null || adUnitId.isEmpty() || request == null) {
            callback.onAdFailedToLoad(new AdLoadError(1, "Invalid request: missing context, ad unit id or request."));
            return;
        }
        // The callback runs at once with no ad fetched, where the SDK loads asynchronously.
        callback.onAdLoaded(new InterstitialAdLoader());
    }
}
