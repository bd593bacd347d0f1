/*
 * A click does what its kind selects on the battery info screen; the kind is fixed when the
 * listener is built. Kind 0 closes the screen. Kinds 1 to 5 each open one detail screen over it,
 * for health, charging type, capacity, temperature and technology.
 */
package batteryhelpers;

import android.content.Intent;
import android.view.View;

import com.galvivo.phonecleaner.battery.BatteryChargingActivity;
import com.galvivo.phonecleaner.battery.BatteryHealthStatusActivity;
import com.galvivo.phonecleaner.battery.BatteryInfoActivity;
import com.galvivo.phonecleaner.battery.BatteryMaximumCapacityActivity;
import com.galvivo.phonecleaner.battery.BatteryTechnologyActivity;
import com.galvivo.phonecleaner.battery.BatteryTemperatureActivity;

/**
 * The battery info screen's taps: 0 back, 1 health, 2 charging type, 3 capacity, 4 temperature,
 * 5 technology.
 */
public final class InfoClickListener implements View.OnClickListener {
    public final BatteryInfoActivity activity;
    public final int kind;

    public InfoClickListener(BatteryInfoActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // A kind outside 0 to 5 has no case, so its click does nothing. This differs from the
        // doctor screen's listener, where unknown kinds close the screen.
        switch (kind) {
            case 0:
                activity.finish();
                return;
            // The info screen is not finished here, so back returns to it from any detail screen.
            case 1:
                activity.startActivity(new Intent(activity, BatteryHealthStatusActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, BatteryChargingActivity.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, BatteryMaximumCapacityActivity.class));
                return;
            case 4:
                activity.startActivity(new Intent(activity, BatteryTemperatureActivity.class));
                return;
            case 5:
                activity.startActivity(new Intent(activity, BatteryTechnologyActivity.class));
                return;
        }
    }
}
