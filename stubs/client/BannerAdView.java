// Stand-in for the Play services ads SDK's banner AdView (called members only): a load shows a plain test ad, as
// the SDK does for test ad units, and reports it to the ad listener.
package client;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import app.adrequest.AdRequestFactory;
import i5.b_2;
import i5.l_2;

public final class BannerAdView extends TextView {
    public String adUnitId = "";
    public b_2 adListener;

    public BannerAdView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xEE, 0xEE, 0xEE));
        setTextColor(Color.rgb(0x42, 0x42, 0x42));
        setMinHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdListener(b_2 listener) {
        this.adListener = listener;
    }

    /** Shows the test ad and reports onAdLoaded, or an invalid request (code 1) without an ad unit id. */
    public final void loadAd(AdRequestFactory request) {
        // A missing ad unit id goes to the listener as error 1, while the SDK's AdView throws
        // IllegalStateException and needs an ad size as well.
        if (adUnitId == null || adUnitId.isEmpty() || request == null) {
            if (adListener != null) {
                adListener.b(new l_2(1, "Invalid request: missing ad unit id or request."));
            }
            return;
        }
        setText("Test Ad");
        if (adListener != null) {
            adListener.d();
        }
    }
}
