/*
 * Tests of the battery doctor and the screens it leads to. battery() fakes a reading: it sets the
 * current on the shadow BatteryManager, sends a sticky ACTION_BATTERY_CHANGED broadcast and idles
 * the main looper so that receivers run. t reads a set of TextViews into one string. open clicks a
 * card, checks the started intent and builds the next screen from that intent. back presses the
 * back icon and reads texts after the screen finishes.
 */
package com.galvivo.phonecleaner.battery;

import static android.os.BatteryManager.*;
import static com.galvivo.phonecleaner.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.galvivo.phonecleaner.MainActivity;
import com.galvivo.phonecleaner.ProcessActivity;
import com.galvivo.phonecleaner.TestApp;
import com.galvivo.phonecleaner.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Battery doctor, info, detail and settings screens. */
@RunWith(RobolectricTestRunner.class)
public class BatteryScreensTest {
    private final MyApplication app = TestApp.start();

    /**
     * Voltage is 4066 plus the level, so each reading is distinct: level 57 gives 4123 mV and
     * level 81 gives 4147 mV. Temperature 305 is in tenths of a degree and shows as 30.5 °C.
     */
    private void battery(int level, int status, int microAmps) {
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BATTERY_PROPERTY_CURRENT_NOW, microAmps);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(EXTRA_LEVEL, level)
                .putExtra(EXTRA_SCALE, 100).putExtra(EXTRA_VOLTAGE, 4066 + level).putExtra(EXTRA_TEMPERATURE, 305)
                .putExtra(EXTRA_STATUS, status).putExtra(EXTRA_HEALTH, BATTERY_HEALTH_GOOD)
                .putExtra(EXTRA_PLUGGED, BATTERY_PLUGGED_AC));
        // The broadcast is only queued until the main looper runs, so without idling the screen
        // would still show the previous reading.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String t(Activity a, int... ids) {
        StringBuilder s = new StringBuilder();
        // Every text is followed by '|', so the expected strings end with '|'. A call with no ids
        // returns an empty string.
        for (int id : ids) s.append(((TextView) a.findViewById(id)).getText()).append('|');
        return s.toString();
    }

    private static <T extends Activity> T open(Activity from, int card, Class<T> type) {
        from.findViewById(card).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The screen is built from the intent that was actually started, so any extras the caller
        // put in reach the new activity.
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static String back(Activity a, int... ids) {
        a.findViewById(mIvBack).performClick();
        assertTrue(a.isFinishing());
        // Texts are read after finish, because a finishing activity keeps its views.
        return t(a, ids);
    }

    private ActivityController<BatteryDoctorActivity> doctor() {
        // The sticky broadcast is sent before the activity is built, so its receiver gets this
        // reading as soon as it registers. The current of -850000 µA is shown without its sign, as
        // 850 mA and 0.85 A.
        battery(57, BATTERY_STATUS_CHARGING, -850000);
        return Robolectric.buildActivity(BatteryDoctorActivity.class).setup();
    }

    /** Broadcasts show (min and max current kept); cards open; receiver gone on destroy. */
    @Test
    public void doctorShowsBroadcasts() {
        ActivityController<BatteryDoctorActivity> c = doctor();
        BatteryDoctorActivity d = c.get();
        assertEquals("57%|57%|4123 mV|Charging|850 mA|0.85 A|", t(d, main_act_charging_percent,
                main_act_level_txt, main_act_volt_txt, main_act_status_txt, main_act_amp_txt, main_act_amp_txt_2));
        // The wave view shows the level (57), and the half gauge shows the current in mA (850.0).
        assertEquals("57 850.0", d.waveView.progress + " " + d.halfGauge.value);
        // The readings go 850, 1200 and then 500 mA, so the screen keeps 500 as the minimum and
        // 1200 as the maximum while showing only the latest value.
        battery(80, BATTERY_STATUS_FULL, 1200000);
        battery(81, BATTERY_STATUS_DISCHARGING, -500000);
        assertEquals("81%|4147 mV|Discharging|500 mA|Min: 500 mA|Max: 1200 mA|", t(d, main_act_level_txt,
                main_act_volt_txt, main_act_status_txt, main_act_amp_txt, main_act_min_amps, main_act_max_amps));
        assertEquals("4147 mV|Discharging|", back(open(d, mCardVoltage, BatteryVoltageActivity.class), mTvVoltage)
                + back(open(d, mCardChargingStatus, BatteryStatusActivity.class), mTvBatteryStatus));
        // Destroying the activity must unregister its receiver. The check compares object identity
        // against the app's list of registered receivers.
        c.destroy();
        assertTrue(shadowOf(app).getRegisteredReceivers().stream().noneMatch(w -> w.broadcastReceiver == d.batteryReceiver));
    }

    /** Info shows device and battery; its cards open the detail screens; back closes each. */
    @Test
    public void infoOpensDetailScreens() {
        BatteryDoctorActivity d = doctor().get();
        BatteryInfoActivity i = open(d, mIvBatteryInfo, BatteryInfoActivity.class);
        // The device fields come from Build, so the expected text follows whatever values the test
        // runtime reports.
        assertEquals(String.join("|", Build.MODEL, Build.ID, Build.VERSION.RELEASE, Build.BRAND, "1000 mAh|30.5 °C|AC|Good|"),
                t(i, main_act_model_txt, main_act_build_txt, main_act_version_txt, main_act_brand_txt,
                        main_act_capacity_txt, main_act_temp_txt, main_act_plug_txt, main_act_health_txt));
        // Each detail screen repeats one value from the info screen. The technology screen, the
        // info screen and the doctor are only checked for closing, so they add nothing to the
        // string.
        assertEquals("Good|AC|1000 mAh|30.5 °C|",
                back(open(i, mCardBatteryHealth, BatteryHealthStatusActivity.class), mTvBAtteryHealthVal)
                + back(open(i, mCardChargingType, BatteryChargingActivity.class), mTvChargingType)
                + back(open(i, mCardCapacity, BatteryMaximumCapacityActivity.class), mTvBatteryCapacity)
                + back(open(i, mCardTemperature, BatteryTemperatureActivity.class), mTvTemperature)
                + back(open(i, mCardTechnology, BatteryTechnologyActivity.class)) + back(i) + back(d));
    }

    /** Settings, opened by the doctor's icon from the home card: rate, feedback (empty, then sent), share, policy and back. */
    @Test
    public void settingsActions() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Setting up home may already have started other activities. Clearing them makes open()
        // see the intent from the card click.
        shadowOf(home).clearNextStartedActivities();
        Activity a = open(open(home, baterry_doctor_ll, BatteryDoctorActivity.class), mIvBatterySetting, BatterySettingActivity.class);
        a.findViewById(mCardRateUS).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(mCardFeedback).performClick();
        Dialog f = ShadowDialog.getLatestDialog();
        // Sending empty feedback only shows a toast and keeps the dialog open. Sending again after
        // text is entered starts the mail intent and closes the dialog.
        f.findViewById(mBtnSend).performClick();
        assertEquals("Enter Feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(f.isShowing());
        ((EditText) f.findViewById(mEdtFeedback)).setText("Nice");
        f.findViewById(mBtnSend).performClick();
        Intent mail = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO + " Nice", mail.getAction() + " " + mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(f.isShowing());
        a.findViewById(mCardShare).performClick();
        // Share starts a chooser that wraps the ACTION_SEND intent in EXTRA_INTENT, so the action
        // is read from inside that wrapped intent.
        assertEquals(Intent.ACTION_SEND, shadowOf(a).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());
        open(a, mCardPolicy, ProcessActivity.class);
        back(a);
    }
}
