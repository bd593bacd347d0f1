/*
 * Exercises AdAudioReceiver and AlertMessageDialog under Robolectric. Each test sets up state,
 * triggers the calls, and folds the observed results into one string that is compared once.
 */
package app.ads.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import com.galvivo.phonecleaner.TestApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import t5.AdDebugState;

@RunWith(RobolectricTestRunner.class)
public class AdAudioReceiverTest {
    private final Application app = TestApp.start();

    @Test
    public void modeZeroResetsAndRefreshesAdDebugState() {
        // loggingEnabled starts false so the test shows the receiver turning it on while developer
        // options are enabled.
        Settings.Global.putInt(app.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1);
        AdDebugState.loggingEnabled = false;
        AdDebugState.enablementChecked = true;
        new AdAudioReceiver(7).onReceive(app, null);
        var logs = ShadowLog.getLogsForTag("Ads");
        assertEquals("true true Ad debug logging enablement is out of date.", AdDebugState.loggingEnabled + " "
                + AdDebugState.enablementChecked + " " + logs.get(logs.size() - 1).msg);
    }

    @Test
    public void modeOneMapsHdmiPlugStatesZeroAndOneOnly() {
        String states = "";
        // Plug values 0, 1, 5, 0, then no extra, then 9 under another action, where 9 % 8 is 1.
        for (int plug : new int[]{0, 1, 5, 0, -1, 9}) {
            Intent intent = new Intent(plug == 9 ? "other" : "android.media.action.HDMI_AUDIO_PLUG");
            new AdAudioReceiver().onReceive(app, plug < 0 ? intent : intent.putExtra("android.media.extra.AUDIO_PLUG_STATE", plug % 8));
            states += ya.HdmiAudioState.plugState;
        }
        // 0 gives 1 and 1 gives 2. 5 keeps the 2, and after the second 0 sets 1, the missing extra
        // and the other action both leave 1.
        assertEquals("122111", states);
    }

    @Test
    public void alertShowsErrorWithLearnMoreOrInfo() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new AlertMessageDialog(activity, "Bad", true, false).run();
        AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
        String seen = shadowOf(error).getTitle() + " " + shadowOf(error).getMessage() + " " + error.getButton(-2).getText();
        // -1 is the positive button, and the assertion expects the started activity's query extra
        // to be the message; -2 and -3 are the negative and neutral buttons.
        error.getButton(-1).performClick();
        // Idling the main looper lets queued work from the click finish before the started
        // activity and isShowing are read.
        shadowOf(Looper.getMainLooper()).idle();
        new AlertMessageDialog(activity, "Note", false, true).run();
        AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Error Bad Dismiss Bad false Info Dismiss", seen + " " + shadowOf(activity).getNextStartedActivity()
                .getStringExtra("query") + " " + error.isShowing() + " " + shadowOf(info).getTitle() + " " + info.getButton(-3).getText());
    }
}
