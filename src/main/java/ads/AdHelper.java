/*
 * Fills ad slots in a screen. showBannerAd builds a BannerAdView, clears the given LinearLayout
 * and loads a request into the banner. showNativeAd reads an offer already saved in PrefsManager's
 * preferences (name, description, type, stars, tracking) and shows it in an inflated
 * native_ad_view. The offer must be stored before the call; an empty stored name counts as no
 * offer.
 */
package ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.adrequest.AdRequestConfig;
import app.adrequest.AdRequestFactory;
import app.applock.BannerAdListener;
import app.applock.PrefsManager;
import app.clicklisteners.ActionClickListener;

import client.BannerAdView;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.internalSdk.ShowNativeAdView;

/**
 * Puts the app's ads into its screens: a banner into a LinearLayout, the internal SDK's offer into a FrameLayout.
 */
public final class AdHelper {
    public static final String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";

    /** Replaces the container's views with a banner and loads it; BannerAdListener hears the outcome. */
    public static void showBannerAd(Activity activity, LinearLayout container) {
        BannerAdView banner = new BannerAdView(activity);
        banner.setAdUnitId(BANNER_AD_UNIT_ID);
        banner.setAdListener(new BannerAdListener());
        // Clearing first keeps repeated calls from stacking banners in the same container.
        container.removeAllViews();
        container.addView(banner, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        banner.loadAd(new AdRequestFactory(new AdRequestConfig()));
    }

    /**
     * Shows the stored offer (name, description, action, stars) in the frame; a tap on the action opens the
     * offer's tracking link. With no offer stored, the frame is left as it is.
     */
    public static void showNativeAd(Activity activity, FrameLayout container) {
        SharedPreferences prefs = PrefsManager.getInstance(activity).prefs;
        String name = prefs.getString("name", "");
        if (name.isEmpty()) {
            return;
        }
        ShowNativeAdView adView = (ShowNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.native_ad_view, container, false);
        // The child views are registered on the ad view before the getters below are used to fill
        // them.
        adView.setHeadLineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));

        adView.getHeadLineView().setText(name);
        adView.getBodyView().setText(prefs.getString("description", ""));
        // The offer's stored type string becomes the call-to-action label.
        adView.getCallToActionView().setText(prefs.getString("type", ""));
        try {
            // stars is stored as a string; a value that does not parse, such as "", falls back to
            // a rating of zero instead of throwing.
            adView.getStarRatingView().setRating(Float.parseFloat(prefs.getString("stars", "0")));
        } catch (NumberFormatException e) {
            adView.getStarRatingView().setRating(0);
        }
        adView.getCallToActionView().setOnClickListener(
                new ActionClickListener(activity, activity, prefs.getString("tracking", ""), 2));

        // The frame is cleared only after the ad view is fully filled, so the early return above
        // leaves any earlier content in place.
        container.removeAllViews();
        container.addView(adView);
    }
}
