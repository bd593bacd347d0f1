/*
 * Checks the app's ad wiring under Robolectric. One test starts every declared screen and inspects
 * its banner container. The other shows the internal SDK's native ad from a stored offer, clicks
 * it, and checks the slot is empty once prefs are cleared.
 */
package ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.*;
import android.os.Environment;
import android.provider.Settings;
import android.widget.*;

import app.applock.PrefsManager;
import com.galvivo.phonecleaner.*;
import com.galvivo.phonecleaner.internalSdk.ShowNativeAdView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** The app's ads: the test banner on every screen, the interstitial, the internal SDK's native ad. */
@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
    /**
     * Counts only onAdLoaded lines, so other log lines under the same tag don't change the totals.
     */
    private static long logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().filter(l -> l.msg.equals("onAdLoaded")).count();
    }

    @Test
    public void everyScreenGetsTheTestBanner() throws Exception {
        Context app = TestApp.start();
        // Registers the external storage path with the shadow environment before any screen is
        // started.
        ShadowEnvironment.addExternalDir(Environment.getExternalStorageDirectory().getPath());
        for (ActivityInfo screen : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities) {
            Intent intent = new Intent().setClassName(app, screen.name).putExtra("path", "/x.jpg");
            Activity activity = Robolectric.buildActivity(Class.forName(screen.name).asSubclass(Activity.class), intent).setup().get();
            LinearLayout container = activity.findViewById(R.id.adViewContainer);
            // Screens whose class name contains Splash, Pattern or Pin must have no
            // adViewContainer, and every other screen must have one.
            assertEquals(screen.name.matches(".*(Splash|Pattern|Pin).*"), container == null);
            if (container != null) {
                assertEquals("Test Ad", ((TextView) container.getChildAt(0)).getText());
            }
        }
        // These totals are exact, so any change in how often onAdLoaded is logged under either tag
        // fails the test.
        assertEquals(26, logs("bannerAdsTag"));
        assertEquals(1, logs("TAG"));
    }

    @Test
    public void nativeAdShowsStoredOffer() throws Exception {
        Context app = TestApp.start();
        TestApp.joinAppThreads();
        // ANDROID_ID is set so its value appears as aff and device in the click URL checked below.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2");
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        ShowNativeAdView ad = (ShowNativeAdView) ((FrameLayout) result.findViewById(R.id.native_ad_home)).getChildAt(0);
        assertEquals("Test Offer|A test offer served for unit phonecleaner-unit-1.|Install", ad.getHeadLineView().getText()
                + "|" + ad.getBodyView().getText() + "|" + ad.getCallToActionView().getText());
        ad.getCallToActionView().performClick();
        SharedPreferences prefs = PrefsManager.getInstance(app).prefs;
        String id = prefs.getString("googleAdsId", "");
        // click_id must be 36 characters of hex digits and dashes, the length of a UUID string,
        // and gaid and ifa both carry the stored googleAdsId.
        assertTrue(shadowOf(result).getNextStartedActivity().getDataString().matches(".*unit-1&click_id=[-0-9a-f]{36}"
                + "&aff=a1b2&gaid=" + id + "&ifa=" + id + "&device=a1b2&app=Phone Cleaner&bundle=com.galvivo.phonecleaner"));

        // Clearing prefs must leave a freshly built ResultActivity with an empty native ad slot.
        prefs.edit().clear().commit();
        result = Robolectric.buildActivity(ResultActivity.class).setup().get();
        assertEquals(0, ((FrameLayout) result.findViewById(R.id.native_ad_home)).getChildCount());
    }
}
