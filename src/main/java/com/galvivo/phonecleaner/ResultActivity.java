/*
 * Inflates activity_result, wires the idBtnDone button to a BackClickListener, and hands a native
 * ad container and a banner container to AdHelper.
 */
package com.galvivo.phonecleaner;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.delegate.BackClickListener;
import app.delegate.BaseActivity;

import ads.AdHelper;

public class ResultActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before setContentView, as Android requires; unlike the other screens here,
        // this one sets no theme in code.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_result);

        // native_ad_home must be a FrameLayout in activity_result, because
        // showNativeAd takes that type.
        FrameLayout nativeAdViewContainer = findViewById(R.id.native_ad_home);
        // The listener is attached before the ads are requested, so the button works even while
        // the ads are still loading.
        findViewById(R.id.idBtnDone).setOnClickListener(new BackClickListener(4, this));
        AdHelper.showNativeAd(this, nativeAdViewContainer);
        LinearLayout adViewContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(this, adViewContainer);
    }
}
