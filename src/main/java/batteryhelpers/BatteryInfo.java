/*
 * Holds one shared instance of the battery and device figures, all as strings. getInstance creates
 * it on the first call, and synchronized keeps two threads from creating two.
 */
package batteryhelpers;

import android.os.Build;

/**
 * The one holder of the battery and device figures the battery screens show, all as text.
 * BatteryChangeReceiver fills the battery fields; the device fields come from android.os.Build.
 */
public final class BatteryInfo {
    private static BatteryInfo instance;

    public String chargingType;
    public String health;
    public String capacity;
    public String temperature;
    public String status;
    public String voltage;
    /**
     * The device fields are read once, when the instance is made.
     */
    public String model = Build.MODEL;
    public String build = Build.ID;
    public String version = Build.VERSION.RELEASE;
    public String brand = Build.BRAND;

    public static synchronized BatteryInfo getInstance() {
        if (instance == null) {
            instance = new BatteryInfo();
        }
        return instance;
    }
}
