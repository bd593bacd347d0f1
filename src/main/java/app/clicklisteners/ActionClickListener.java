/*
 * Handles a click in one of three ways chosen by mode. Modes 0 and 1 read text from an EditText
 * and send it as feedback from a MainActivity or a BatterySettingActivity, then dismiss the
 * ActionCallback passed as payload. Any other mode treats view as an Activity and payload as a URL
 * template, fills in its placeholders and opens the result with an ACTION_VIEW intent. The untyped
 * fields are cast differently per mode, so callers must pass objects that match the mode or
 * onClick throws ClassCastException.
 */
package app.clicklisteners;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.galvivo.phonecleaner.MainActivity;
import com.galvivo.phonecleaner.battery.BatterySettingActivity;

import app.applock.PrefsManager;
import app.delegate.ActionCallback;
import app.util.AppUtils;

import java.util.UUID;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Cast to MainActivity in mode 0 and to BatterySettingActivity in mode 1; other modes never
     * read it.
     */
    public final Object context;
    public final Object payload;

    /**
     * Holds the EditText in modes 0 and 1 but the Activity in every other mode.
     */
    public final KeyEvent.Callback view;

    /**
     * 0 and 1 select the two feedback branches; any other value selects the link branch.
     */
    public final int mode;

    public ActionClickListener(Object context, KeyEvent.Callback view, Object payload, int mode) {
        this.mode = mode;
        this.context = context;
        this.view = view;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {

            case 0:
                EditText eText = ((EditText) this.view);

                String feedback = eText.getText().toString();

                int textLength = feedback.length();
                MainActivity activity = (MainActivity) context;

                // Empty input only shows a toast and leaves the dialog open; dismiss is reached
                // only after non-empty text is sent.
                if (textLength > 0) {

                    AppUtils.sendFeedback(activity, feedback);
                    ((ActionCallback) payload).dismiss();

                } else {
                    Toast.makeText(activity, "Enter Feedback", Toast.LENGTH_SHORT).show();
                }
                break;

            // Same flow as mode 0, with the battery settings screen as sender and toast context.
            case 1:
                eText = ((EditText) this.view);

                feedback = eText.getText().toString();

                textLength = feedback.length();
                BatterySettingActivity settingActivity = (BatterySettingActivity) context;

                if (textLength > 0) {

                    AppUtils.sendFeedback(settingActivity, feedback);
                    ((ActionCallback) payload).dismiss();

                } else {
                    Toast.makeText(settingActivity, "Enter Feedback", Toast.LENGTH_SHORT).show();
                }
                break;

                default:
                Activity activityObj = (Activity) this.view;
                String clickId;

                if (activityObj != null){
                    // In this branch payload must be a String; a null URL shows a toast instead of
                    // opening anything.
                    String impressionurl =  (String)payload;
                    if (impressionurl != null){

                        PrefsManager prefsManager = PrefsManager.getInstance(activityObj);
                        String trackingUrl = impressionurl;
                        // A new random UUID is drawn on each click, so every opened link carries a
                        // distinct click id.
                        clickId = UUID.randomUUID().toString();

                        // An empty template opens nothing and shows no message.
                        if (!trackingUrl.equalsIgnoreCase("")) {

                            // Each replace swaps every occurrence of its placeholder. For example,
                            // "x?c={click_id}&d={device_id}" becomes "x?c=<uuid>&d=<ANDROID_ID>".
                            // Both {affiliate_id} and {device_id} get the Settings.Secure
                            // ANDROID_ID, and both {google_id} and {ifa_id} get the advertising id
                            // kept by PrefsManager.
                            String impressionUrl = (impressionurl.replace("{click_id}",clickId)).replace("{affiliate_id}",
                                    Settings.Secure.getString(activityObj.getContentResolver(), Settings.Secure.ANDROID_ID));
                            trackingUrl = impressionUrl.replace("{google_id}",prefsManager.getGoogleAdsId());
                            trackingUrl = trackingUrl.replace("{ifa_id}",prefsManager.getGoogleAdsId());
                            trackingUrl = trackingUrl.replace("{device_id}",
                                    Settings.Secure.getString(activityObj.getContentResolver(), Settings.Secure.ANDROID_ID));
                            String appName = null;
                            ApplicationInfo applicationInfo =null;
                            // If the label lookup throws, appName stays null and {appname} falls
                            // back to "Unknown".
                            try {
                                applicationInfo = activityObj.getApplicationContext().getApplicationInfo();
                                appName = activityObj.getApplicationContext().getPackageManager().getApplicationLabel(applicationInfo).toString();
                            } catch (Exception e) {
                                Log.d("Exception",e.getMessage());
                            }
                            trackingUrl = trackingUrl.replace("{appname}",
                                    appName != null ? String.valueOf(activityObj.getPackageManager().getApplicationLabel(applicationInfo)) : "Unknown");
                            trackingUrl = trackingUrl.replace("{bundleid}",activityObj.getPackageName());

                            // The filled URL is handed to whatever app handles ACTION_VIEW for
                            // that URI.
                            Intent openLink = new Intent(Intent.ACTION_VIEW);
                            openLink.setData(Uri.parse(trackingUrl));
                            activityObj.startActivity(openLink);
                        }

                    }else {
                        Toast.makeText(activityObj,"tracking null", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(activityObj,"activity null", Toast.LENGTH_SHORT).show();
                }

        }
    }

}
