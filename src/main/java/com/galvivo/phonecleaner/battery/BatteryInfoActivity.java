package com.galvivo.phonecleaner.battery;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

import ads.AdHelper;

import app.delegate.BaseActivity;

import batteryhelpers.BatteryInfo;
import batteryhelpers.InfoClickListener;

/**
 * Battery details page. It fills eight text views once from the fields of the BatteryInfo
 * singleton and wires the back button and five cards to InfoClickListener with codes 0 to 5. It
 * also loads a native ad and a banner ad. No receiver is registered here, so the values stay as
 * they were when the screen opened.
 */
public class BatteryInfoActivity extends BaseActivity {
    public TextView modelText;
    public TextView buildText;
    public TextView versionText;
    public TextView brandText;
    public TextView capacityText;
    public TextView temperatureText;
    public TextView plugText;
    public TextView healthText;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_battery_info);

        modelText = findViewById(R.id.main_act_model_txt);
        buildText = findViewById(R.id.main_act_build_txt);
        versionText = findViewById(R.id.main_act_version_txt);
        brandText = findViewById(R.id.main_act_brand_txt);
        capacityText = findViewById(R.id.main_act_capacity_txt);
        temperatureText = findViewById(R.id.main_act_temp_txt);
        plugText = findViewById(R.id.main_act_plug_txt);
        healthText = findViewById(R.id.main_act_health_txt);

        // Each field is read once. capacity is the text BatteryDoctorActivity writes from its
        // reflected mAh read, if that ran.
        modelText.setText(BatteryInfo.getInstance().model);
        buildText.setText(BatteryInfo.getInstance().build);
        versionText.setText(BatteryInfo.getInstance().version);
        brandText.setText(BatteryInfo.getInstance().brand);
        capacityText.setText(BatteryInfo.getInstance().capacity);
        temperatureText.setText(BatteryInfo.getInstance().temperature);
        // The plug row shows the chargingType field.
        plugText.setText(BatteryInfo.getInstance().chargingType);
        healthText.setText(BatteryInfo.getInstance().health);
        // Code 0 is back; the five cards below take codes 1 to 5 in order.
        findViewById(R.id.mIvBack).setOnClickListener(new InfoClickListener(this,0));
        findViewById(R.id.mCardBatteryHealth).setOnClickListener(new InfoClickListener(this,1));
        findViewById(R.id.mCardChargingType).setOnClickListener(new InfoClickListener(this,2));
        findViewById(R.id.mCardCapacity).setOnClickListener(new InfoClickListener(this,3));
        findViewById(R.id.mCardTemperature).setOnClickListener(new InfoClickListener(this,4));
        findViewById(R.id.mCardTechnology).setOnClickListener(new InfoClickListener(this,5));
        FrameLayout frmNative = findViewById(R.id.native_ad_home);
        AdHelper.showNativeAd(this, frmNative);
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(BatteryInfoActivity.this, adContainer);

    }
}
