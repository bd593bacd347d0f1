/*
 * Settings menu whose rate, feedback, share and policy cards and back button all use
 * SettingClickListener, told apart by codes 0 to 4. A native ad and a banner ad fill the remaining
 * containers.
 */
package com.galvivo.phonecleaner.battery;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvivo.phonecleaner.R;

import ads.AdHelper;

import app.delegate.BaseActivity;

import batteryhelpers.SettingClickListener;

public class BatterySettingActivity extends BaseActivity {
    /**
     * Code for the rate card; the other cards take 1 to 4.
     */
    public static final int defaultFlag=0;

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_battery_setting);

        // Each card gets its own listener instance, differing only in the code.
        findViewById(R.id.mCardRateUS).setOnClickListener(new SettingClickListener(this,defaultFlag));
        findViewById(R.id.mCardFeedback).setOnClickListener(new SettingClickListener(this,1));
        findViewById(R.id.mCardShare).setOnClickListener(new SettingClickListener(this,2));
        findViewById(R.id.mCardPolicy).setOnClickListener(new SettingClickListener(this,3));
        findViewById(R.id.mIvBack).setOnClickListener(new SettingClickListener(this,4));

        FrameLayout frmNative = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(this, frmNative);
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(BatterySettingActivity.this, adContainer);
    }
}
