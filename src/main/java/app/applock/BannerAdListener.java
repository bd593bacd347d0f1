/*
 * Logs each banner ad callback from b_2 under the tag "bannerAdsTag", with one fixed event name
 * per override. When loading fails, the error's text is added to the message. No state is kept
 * between callbacks.
 */
package app.applock;

import android.util.Log;

import i5.b_2;
import i5.l_2;

//BannerAd Listener
public final class BannerAdListener extends b_2 {
    @Override
    public final void a() {
        Log.d("bannerAdsTag", "onAdClosed");
    }

    @Override
    public final void b(l_2 error) {
        Log.d("bannerAdsTag", "onAdFailedToLoad: " + error.toString());
    }

    @Override
    public final void c() {
        Log.d("bannerAdsTag", "onAdImpression");
    }

    @Override
    public final void d() {
        Log.d("bannerAdsTag", "onAdLoaded");
    }

    @Override
    public final void f() {
        Log.d("bannerAdsTag", "onAdOpened");
    }

    @Override
    public final void y() {
        Log.d("bannerAdsTag", "onAdClicked");
    }
}
