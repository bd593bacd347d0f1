/*
 * Turns each battery-changed broadcast into the battery doctor screen's figures. onReceive checks
 * the kind and the action. showBattery then writes voltage, temperature, status, health and plug
 * type into the BatteryInfo singleton and sets the screen's level, volt and status texts and the
 * wave. Last it reads the current from BatteryManager. The lowest and highest current seen live in
 * this receiver, so they cover only the life of one instance.
 */
package app.delegate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import com.galvivo.phonecleaner.battery.BatteryDoctorActivity;

import java.util.Locale;

import batteryhelpers.BatteryInfo;

/**
 * Kind 3: the battery doctor's ACTION_BATTERY_CHANGED receiver. Each broadcast fills BatteryInfo
 * and the doctor's texts, wave, amp figures (with the lowest and highest seen) and half gauge.
 */
public final class BatteryChangeReceiver extends BroadcastReceiver {
    public final int kind;
    public final BatteryDoctorActivity activity;
    /**
     * Start at the extremes so the first reading sets both; they are shown only once a current
     * reading exists.
     */
    public int minMilliAmps = Integer.MAX_VALUE;
    public int maxMilliAmps = Integer.MIN_VALUE;

    public BatteryChangeReceiver(int kind, BatteryDoctorActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 3:
                // Other actions delivered to this receiver are ignored.
                if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                    showBattery(intent);
                }
                return;
        }
    }

    private void showBattery(Intent intent) {
        BatteryDoctorActivity doctor = this.activity;
        BatteryInfo info = BatteryInfo.getInstance();
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // Scales level to percent: level 45 of scale 50 gives 90. A scale of 0 or less uses the
        // raw level as the percent, and missing extras give 0 of 100, so 0%.
        int percent = scale > 0 ? level * 100 / scale : level;
        int voltage = intent.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
        int temperature = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);

        info.voltage = voltage + " mV";
        // EXTRA_TEMPERATURE is in tenths of a degree Celsius, so 315 becomes "31.5 °C".
        info.temperature = (temperature / 10f) + " °C";
        info.status = statusName(intent.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN));
        info.health = healthName(intent.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN));
        // An unplugged device reports 0, which plugName shows as "Not plugged".
        info.chargingType = plugName(intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0));

        doctor.chargingPercentText.setText(percent + "%");
        doctor.levelText.setText(percent + "%");
        doctor.voltText.setText(info.voltage);
        doctor.statusText.setText(info.status);
        doctor.waveView.setProgress(percent);

        BatteryManager batteryManager = (BatteryManager) doctor.getSystemService(Context.BATTERY_SERVICE);
        // The property is in microamperes, and its sign can change with charge direction, hence
        // the abs below.
        int microAmps = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW);
        // Integer.MIN_VALUE is what getIntProperty returns for an unsupported property; returning
        // here leaves min, max, the second amp text and the gauge unchanged.
        if (microAmps == Integer.MIN_VALUE) {
            // The device does not report the current.
            doctor.ampsText.setText("N/A");
            return;
        }
        // Integer division truncates toward zero: a reading of -1234567 µA gives 1234 mA.
        int milliAmps = Math.abs(microAmps) / 1000;
        minMilliAmps = Math.min(minMilliAmps, milliAmps);
        maxMilliAmps = Math.max(maxMilliAmps, milliAmps);
        doctor.ampsText.setText(milliAmps + " mA");
        // Locale.US keeps the decimal point a dot; 1234 mA shows as "1.23 A".
        doctor.ampsText2.setText(String.format(Locale.US, "%.2f A", milliAmps / 1000f));
        doctor.minAmpsText.setText("Min: " + minMilliAmps + " mA");
        doctor.maxAmpsText.setText("Max: " + maxMilliAmps + " mA");
        // The gauge is fed milliamps, the same unit as the texts.
        doctor.halfGauge.setValue(milliAmps);
    }

    /**
     * Maps EXTRA_STATUS to a label; any other code, unknown included, gives "Unknown".
     */
    private static String statusName(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not charging";
            default:
                return "Unknown";
        }
    }

    /**
     * Maps EXTRA_HEALTH to a label; codes not listed give "Unknown".
     */
    private static String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                return "Unknown";
        }
    }

    /**
     * Only exact single values match, so a combined or unlisted plug value falls through to "Not
     * plugged".
     */
    private static String plugName(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            case BatteryManager.BATTERY_PLUGGED_DOCK:
                return "Dock";
            default:
                return "Not plugged";
        }
    }
}
