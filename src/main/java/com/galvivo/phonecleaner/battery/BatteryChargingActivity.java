/*
 * Shows the charging type stored in the BatteryInfo singleton, with a back button
 * (BackClickListener code 6), a native ad and a banner ad.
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

public class BatteryChargingActivity extends BaseActivity {

    @Override

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_battery_charging);
        TextView mTvChargingType = findViewById(R.id.mTvChargingType);
        // The value is read once when the screen opens and is not refreshed.
        mTvChargingType.setText(BatteryInfo.getInstance().chargingType);
        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(6,this));

FrameLayout frmNative = findViewById(R.id.native_ad_home);
AdHelper.showNativeAd(this, frmNative);
LinearLayout adContainer = findViewById(R.id.adViewContainer);
AdHelper.showBannerAd(BatteryChargingActivity.this, adContainer);
    }
}
