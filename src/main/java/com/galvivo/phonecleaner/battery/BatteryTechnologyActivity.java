/*
 * Static information screen that reads no battery data; it wires the back button to
 * BackClickListener code 10 and loads a native ad and a banner ad.
 */
package com.galvivo.phonecleaner.battery;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.galvivo.phonecleaner.R;

import ads.AdHelper;

import app.delegate.BackClickListener;
import app.delegate.BaseActivity;

public class BatteryTechnologyActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        setContentView(R.layout.activity_battery_technology);
        // Code 10 is this screen's entry among the codes BackClickListener is given.
        findViewById(R.id.mIvBack).setOnClickListener(new BackClickListener(10,this));

        FrameLayout frmNative = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(this, frmNative);
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(BatteryTechnologyActivity.this, adContainer);

    }
}
