/*
 * Shows the battery health text from the BatteryInfo singleton, with a back button
 * (BackClickListener code 7), a native ad and a banner ad.
 */
package com.galvivo.phonecleaner.battery;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

import ads.AdHelper;

import app.delegate.BackClickListener;
import app.delegate.BaseActivity;

import batteryhelpers.BatteryInfo;

public class BatteryHealthStatusActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_battery_health_status);
        TextView mTvBAtteryHealthVal = findViewById(R.id.mTvBAtteryHealthVal);
        // Read once when the screen opens.
        mTvBAtteryHealthVal.setText( BatteryInfo.getInstance().health);
        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(7,this));


        FrameLayout frmNative = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(this, frmNative);
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(BatteryHealthStatusActivity.this, adContainer);

    }
}
