/*
 * Shows the battery temperature text from the BatteryInfo singleton, with a back button
 * (BackClickListener code 11), a native ad and a banner ad.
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

public class BatteryTemperatureActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_battery_temperature);

        TextView mTvTemperature = findViewById(R.id.mTvTemperature);
        // Read once when the screen opens; later battery changes do not update it.
        mTvTemperature.setText(BatteryInfo.getInstance().temperature);
        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(11,this));

        FrameLayout frmNative = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(this, frmNative);
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(BatteryTemperatureActivity.this, adContainer);
    }
}
