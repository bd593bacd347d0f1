/*
 * Shows the battery voltage on a full-screen, title-less screen with a back button, a native ad
 * and a banner ad. The voltage text is read from BatteryInfo.getInstance() once, when the screen
 * is created, so it does not change while the screen stays open.
 */
package com.galvivo.phonecleaner.battery;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

import app.delegate.BaseActivity;

import batteryhelpers.BatteryInfo;

import ads.AdHelper;

public class BatteryVoltageActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features have to be requested before setContentView, because Android throws once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_battery_voltage);
        TextView voltageTv = findViewById(R.id.mTvVoltage);
        voltageTv.setText(BatteryInfo.getInstance().voltage);
        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        FrameLayout nativeAdHome = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(BatteryVoltageActivity.this, nativeAdHome);
        LinearLayout bannerAdContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(BatteryVoltageActivity.this, bannerAdContainer);
    }
}
