/*
 * Battery dashboard. It binds the gauge, wave view and text fields, then registers
 * BatteryChangeReceiver (code 3) for ACTION_BATTERY_CHANGED in onCreate and unregisters it in
 * onDestroy. Five views are routed through DoctorClickListener with codes 0 to 4. Design capacity
 * is read through reflection on the internal PowerProfile class and stored in BatteryInfo.capacity
 * as text in mAh.
 */
package com.galvivo.phonecleaner.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.customeViews.WaveView;
import com.galvivo.phonecleaner.customeViews.arcGuage.ArcGauge;

import ads.AdHelper;

import app.delegate.BaseActivity;
import app.delegate.BatteryChangeReceiver;

import batteryhelpers.BatteryInfo;
import batteryhelpers.DoctorClickListener;

public class BatteryDoctorActivity extends BaseActivity {
    public WaveView waveView;
    /**
     * Created with the activity, so the same instance is registered in onCreate and unregistered
     * in onDestroy.
     */
    public final BatteryChangeReceiver batteryReceiver = new BatteryChangeReceiver(3,this);
    public BatteryInfo batteryInfo;
    public  TextView chargingPercentText;
    public TextView ampsText;
    public TextView voltText;
    public TextView levelText;
    public   TextView ampsText2;
    public ArcGauge halfGauge;
    public TextView statusText;
    public TextView minAmpsText;

    public TextView maxAmpsText;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_info);
        // The three amp and gauge views are looked up under myPArent; the others come from the
        // whole window.
        View myPArent=findViewById(R.id.myPArent);

        ampsText = myPArent.findViewById(R.id.main_act_amp_txt);
        ampsText2 = myPArent.findViewById(R.id.main_act_amp_txt_2);
        halfGauge =myPArent. findViewById(R.id.main_act_half_gauge);

        batteryInfo = BatteryInfo.getInstance();
        chargingPercentText =findViewById(R.id.main_act_charging_percent);
        maxAmpsText = findViewById(R.id.main_act_max_amps);
        minAmpsText = findViewById(R.id.main_act_min_amps);
        statusText = findViewById(R.id.main_act_status_txt);

        voltText =findViewById(R.id.main_act_volt_txt);
        levelText = findViewById(R.id.main_act_level_txt);
        waveView = findViewById(R.id.mBatteryWaveView);

        // Placeholder text shown until something else writes these views.
        ampsText.setText("Measuring ...");
        ampsText2.setText("");


        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the latest battery
        // state at once.
        registerReceiver(batteryReceiver, intentFilter);

        findViewById(R.id.mIvBatteryInfo).setOnClickListener(new DoctorClickListener(this,0));
        findViewById(R.id.mCardVoltage).setOnClickListener(new DoctorClickListener(this,1));
        findViewById(R.id.mCardChargingStatus).setOnClickListener(new DoctorClickListener(this,2));
        findViewById(R.id.mIvBack).setOnClickListener(new DoctorClickListener(this,3));
        findViewById(R.id.mIvBatterySetting).setOnClickListener(new DoctorClickListener(this,4));

        // Battery capacity is read from the hidden PowerProfile class via reflection
        Object mPowerProfile = null;
        double batteryCapacity = 0;
        final String POWER_PROFILE_CLASS = "com.android.internal.os.PowerProfile";
        // If construction fails, mPowerProfile stays null. Invoking the instance method on null
        // then throws, the second catch takes it, and capacity keeps its earlier value.
        try {
            mPowerProfile = Class.forName(POWER_PROFILE_CLASS).getConstructor(Context.class).newInstance(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // getAveragePower returns a boxed double for the "battery.capacity" key; the cast
            // unboxes it.
            batteryCapacity = (double) Class.forName(POWER_PROFILE_CLASS).getMethod("getAveragePower", String.class).invoke(mPowerProfile, "battery.capacity");

            // The int cast truncates, so 3999.7 becomes "3999 mAh".
            batteryInfo.capacity =(int) batteryCapacity + " mAh";

        } catch (Exception e) {
            e.printStackTrace();
        }
        LinearLayout adContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(BatteryDoctorActivity.this, adContainer);

    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in onCreate; without it the receiver would outlive the
        // activity and Android would report it as leaked.
        unregisterReceiver(batteryReceiver);
    }
}
