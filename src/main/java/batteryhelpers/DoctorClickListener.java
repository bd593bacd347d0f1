/*
 * Each listener is built with its screen and a kind. A click starts the battery screen that kind
 * names: info, voltage, charging status or settings.
 */
package batteryhelpers;

import android.content.Intent;
import android.view.View;

import com.galvivo.phonecleaner.battery.BatteryDoctorActivity;
import com.galvivo.phonecleaner.battery.BatteryInfoActivity;
import com.galvivo.phonecleaner.battery.BatterySettingActivity;
import com.galvivo.phonecleaner.battery.BatteryStatusActivity;
import com.galvivo.phonecleaner.battery.BatteryVoltageActivity;

/**
 * The battery doctor's taps: 0 battery info, 1 voltage, 2 charging status, 3 back, 4 settings.
 */
public final class DoctorClickListener implements View.OnClickListener {
    public final BatteryDoctorActivity activity;
    public final int kind;

    public DoctorClickListener(BatteryDoctorActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Each case starts the new screen on top and leaves the doctor screen open, so back
            // returns to it.
            case 0:
                activity.startActivity(new Intent(activity, BatteryInfoActivity.class));
                return;
            case 1:
                activity.startActivity(new Intent(activity, BatteryVoltageActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, BatteryStatusActivity.class));
                return;
            case 4:
                activity.startActivity(new Intent(activity, BatterySettingActivity.class));
                return;
            // Kind 3 and any kind without a case finish the doctor screen, so an unknown kind acts
            // as back.
            default:
                activity.finish();
        }
    }
}
