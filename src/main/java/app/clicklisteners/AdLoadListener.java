/*
 * Receives interstitial ad load results for a MainActivity and only logs them. A failure is logged
 * with the error's toString text, and a success is logged with a fixed message. The loaded ad is
 * cast but not otherwise used.
 */
package app.clicklisteners;

import android.util.Log;

import com.galvivo.phonecleaner.MainActivity;

import app.ads.AdLoadError;
import app.base.AbstractFetcher;
import app.base.InterstitialAdLoader;

public final class AdLoadListener extends AbstractFetcher {

    public final MainActivity activity;

    public AdLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdLoadError loadAdError) {
        Log.d("TAG", loadAdError.toString());
    }

    @Override
    public final void onAdLoaded(Object interstitialAd) {
        InterstitialAdLoader loader = (InterstitialAdLoader) interstitialAd;
        Log.i("TAG", "onAdLoaded");

    }

}
