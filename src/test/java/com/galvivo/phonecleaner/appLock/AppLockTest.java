/*
 * Tests the app lock end to end against two fake launcher apps. The app list stores switched
 * packages as JSON in the appLockListStr preference, and a lock-type dialog leads to
 * PatternActivity and PinActivity, which set or check appLockPassword. AppLockService watches
 * faked usage events and asks for the PIN. Helpers draw patterns, tap PIN keys, find rows by
 * package and wait for started activities.
 */
package com.galvivo.phonecleaner.appLock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.TestApp;
import com.galvivo.phonecleaner.customeViews.patternView.PatternView;
import com.galvivo.phonecleaner.utils.MyApplication;

import app.applock.PrefsManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowUsageStatsManager;

/** The app lock: app list, lock type, pattern, PIN and the lock service. */
@RunWith(RobolectricTestRunner.class)
public class AppLockTest {
    /**
     * The stored list after only com.chat is switched on: one entry with isLocked false.
     */
    private static final String LOCKED = "[{\"packageName\":\"com.chat\",\"canLock\":true,\"isLocked\":false}]";
    private MyApplication app;
    private SharedPreferences prefs;

    @Before
    public void setUp() throws Exception {
        app = TestApp.start();
        // Cleared again so getInstance builds the singleton anew from this test's application.
        PrefsManager.instance = null;
        prefs = PrefsManager.getInstance(app).prefs;
        // Each package gets a Main activity with a MAIN and LAUNCHER filter, and the tests expect
        // both packages in the list.
        for (String pkg : new String[] {"com.chat", "com.mail"}) {
            ComponentName c = new ComponentName(pkg, pkg + ".Main");
            shadowOf(app.getPackageManager()).addActivityIfNotPresent(c);
            IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
            launcher.addCategory(Intent.CATEGORY_LAUNCHER);
            shadowOf(app.getPackageManager()).addIntentFilterForActivity(c, launcher);
        }
    }

    private AppLocakActivity openList() throws InterruptedException {
        AppLocakActivity a = Robolectric.buildActivity(AppLocakActivity.class, new Intent(app, AppLocakActivity.class)).setup().get();
        // The list loads away from the main thread, so this idles the looper every 10 ms, up to
        // about 20 s, until the progress bar is gone.
        for (int i = 0; i < 2000 && a.progressBar.getVisibility() != View.GONE; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return a;
    }

    private static Switch row(AppLocakActivity a, String pkg) {
        // Rows sit in the recycler view's first child, and the package must be among them.
        ViewGroup rows = (ViewGroup) a.appsRecyclerView.getChildAt(0);
        for (int i = 0; ; i++) {
            if (((TextView) rows.getChildAt(i).findViewById(R.id.packageNameTv)).getText().toString().equals(pkg)) {
                return rows.getChildAt(i).findViewById(R.id.switchBtn);
            }
        }
    }

    private String stored() {
        return prefs.getString("appLockListStr", "");
    }

    /** Switched apps are stored as JSON and shown again; change lock asks for the type, back leaves. */
    @Test
    public void appListStoresSwitchedApps() throws Exception {
        AppLocakActivity a = openList();
        // With no password stored, opening the list shows a dialog at once.
        Dialog asked = ShadowDialog.getLatestDialog();
        assertTrue(asked.isShowing());
        asked.dismiss();
        row(a, "com.chat").setChecked(true);
        row(a, "com.mail").setChecked(true);
        // Switching com.mail on and then off leaves only com.chat, so the stored JSON equals
        // LOCKED.
        row(a, "com.mail").setChecked(false);
        assertEquals(LOCKED, stored());

        prefs.edit().putString("appLockPassword", "2580").commit();
        AppLocakActivity again = openList();
        // With a password stored, no new dialog appears: the latest is still the first one.
        assertSame(asked, ShadowDialog.getLatestDialog());
        assertTrue(row(again, "com.chat").isChecked());
        assertFalse(row(again, "com.mail").isChecked());
        again.findViewById(R.id.changeLock).performClick();
        // changeLock shows a fresh lock-type dialog, and back then finishes the list.
        assertNotSame(asked, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        again.findViewById(R.id.mIvBack).performClick();
        assertTrue(again.isFinishing());
    }

    /** The lock list matches packages ignoring case: no second entry, and off removes only that app. */
    @Test
    public void lockListMatchesPackagesIgnoringCase() throws Exception {
        prefs.edit().putString("appLockListStr", "[{\"packageName\":\"COM.CHAT\",\"canLock\":true,\"isLocked\":false},"
                + "{\"packageName\":\"com.mail\",\"canLock\":true,\"isLocked\":true}]").commit();
        AppLocakActivity a = openList();
        Switch chat = row(a, "com.chat");
        assertTrue(chat.isChecked());
        chat.setChecked(false);
        // Turning the com.chat row off removes the upper-case COM.CHAT entry; turning it on again
        // appends a new lower-case entry with isLocked false at the end.
        assertEquals("[{\"packageName\":\"com.mail\",\"canLock\":true,\"isLocked\":true}]", stored());
        chat.setChecked(true);
        assertEquals("[{\"packageName\":\"com.mail\",\"canLock\":true,\"isLocked\":true},"
                + "{\"packageName\":\"com.chat\",\"canLock\":true,\"isLocked\":false}]", stored());
    }

    /** The lock-type dialog opens the pattern or the PIN screen and closes; the PIN screen sets a new PIN over a stored one. */
    @Test
    public void lockTypeOpensPatternOrPin() throws Exception {
        prefs.edit().putString("appLockPassword", "36987").commit();
        AppLocakActivity a = openList();
        Intent opened = null;
        for (int button : new int[] {R.id.mBtnPattern, R.id.mBtnPin}) {
            a.findViewById(R.id.changeLock).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            // Either button closes the dialog: pattern opens PatternActivity and PIN opens
            // PinActivity, and the PIN intent is kept.
            d.findViewById(button).performClick();
            assertFalse(d.isShowing());
            opened = shadowOf(a).getNextStartedActivity();
            assertEquals((button == R.id.mBtnPin ? PinActivity.class : PatternActivity.class).getName(),
                    opened.getComponent().getClassName());
        }
        PinActivity p = Robolectric.buildActivity(PinActivity.class, opened).setup().get();
        // Started from the list without a packageName extra, the PIN screen shows the set view
        // even though 36987 is stored.
        assertEquals(View.GONE, p.confirmPinView.getVisibility());
        type(p.setPinView, "1470");
        assertEquals("1470", prefs.getString("appLockPassword", ""));
        assertTrue(p.isFinishing());
    }

    private static void draw(PatternView v, int... dots) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= dots.length; i++) {
            // Dots count 1 to 9 across a 3 by 3 grid, and the extra final pass repeats the last
            // dot as ACTION_UP, so n dots give n + 1 events.
            int d = dots[Math.min(i, dots.length - 1)] - 1;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i < dots.length ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
            // Dot d sits at column d % 3 and row d / 3, and a cell's centre is (2c + 1)/6 of the
            // size: dot 7 (d = 6) is at width/6, 5 × height/6.
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, (d % 3 * 2 + 1) * v.getWidth() / 6f, (d / 3 * 2 + 1) * v.getHeight() / 6f, 0));
        }
    }

    /** A pattern drawn twice alike becomes the password; two different ones start over; back stays. */
    @Test
    public void patternDrawnTwiceIsStored() {
        PatternActivity p = Robolectric.buildActivity(PatternActivity.class, new Intent(app, PatternActivity.class)).setup().get();
        // Back is swallowed, and the pattern screen keeps running.
        p.onBackPressed();
        assertFalse(p.isFinishing());
        draw(p.patternView, 7, 5, 3, 6);
        assertEquals("Draw the pattern again to confirm", p.descriptionText.getText().toString());
        // A shorter second pattern does not match, stores nothing and returns to the first step,
        // so the next two draws count as a new pair.
        draw(p.patternView, 7, 5, 3);
        assertEquals("Patterns do not match, draw again", ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getString("appLockPassword", ""));
        draw(p.patternView, 7, 5, 3, 6);
        assertFalse(p.isFinishing());
        draw(p.patternView, 7, 5, 3, 6);
        // The digits of the dots drawn, 7536, become the password.
        assertEquals("7536", prefs.getString("appLockPassword", ""));
        assertTrue(p.isFinishing());
    }

    private static void type(ViewGroup pinView, String digits) {
        for (char k : digits.toCharArray()) {
            // Keys 1 to 9 map to i = 0..8 and key 0 to i = 10. Child 0 of the PIN view is skipped,
            // so i / 3 + 1 is the key row and i % 3 its column: key 5 is row 2, column 1, and key
            // 0 is row 4, column 1.
            int i = k == '0' ? 10 : k - '1';
            ((ViewGroup) pinView.getChildAt(1 + i / 3)).getChildAt(i % 3).performClick();
        }
    }

    /** With no password, four digits become the PIN. */
    @Test
    public void pinIsSet() {
        PinActivity p = Robolectric.buildActivity(PinActivity.class, new Intent(app, PinActivity.class)).setup().get();
        assertEquals(View.GONE, p.confirmPinView.getVisibility());
        type(p.setPinView, "2580");
        // Four digits set the PIN at once, with no confirmation step, and the screen finishes.
        assertEquals("2580", prefs.getString("appLockPassword", ""));
        assertTrue(p.isFinishing());
    }

    /** The right PIN (here a 5-dot pattern's digits) unlocks the app's entry and opens it; a wrong one says so; a non-digit PIN throws. */
    @Test
    public void pinCheckUnlocksPackage() {
        prefs.edit().putString("appLockPassword", "36987").putString("appLockListStr",
                "[{\"packageName\":\"COM.Chat\",\"canLock\":true,\"isLocked\":false},"
                        + "{\"packageName\":\"com.mail\",\"canLock\":true,\"isLocked\":false}]").commit();
        Intent ask = new Intent(app, PinActivity.class).putExtra("packageName", "com.chat");
        PinActivity p = Robolectric.buildActivity(PinActivity.class, ask).setup().get();
        // A packageName extra puts the screen in check mode, with only the confirm view showing.
        assertEquals(View.GONE, p.setPinView.getVisibility());
        type(p.confirmPinView, "36981");
        // Five digits are checked against the five stored ones; 36981 is wrong, and the screen
        // stays.
        assertEquals("Wrong Pin!!", ShadowToast.getTextOfLatestToast());
        assertFalse(p.isFinishing());
        type(p.confirmPinView, "36987");
        // The right PIN sets isLocked to true on the COM.Chat entry alone, matched ignoring case,
        // then launches com.chat and finishes.
        assertEquals("[{\"packageName\":\"COM.Chat\",\"canLock\":true,\"isLocked\":true},"
                + "{\"packageName\":\"com.mail\",\"canLock\":true,\"isLocked\":false}]", stored());
        assertEquals("com.chat", shadowOf(p).getNextStartedActivity().getComponent().getPackageName());
        assertTrue(p.isFinishing());

        prefs.edit().putString("appLockPassword", "25a0").commit();
        // A stored password containing a letter makes the screen fail during setup.
        assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(PinActivity.class, ask).setup());
    }

    /**
     * The lock service asks for the PIN once per arrival of a locked app, until it is destroyed; an unlocked
     * app is locked again only once another app has been in front (not this app, not nothing).
     */
    @Test
    public void loopAsksForPinOncePerArrivalOfLockedApp() throws Exception {
        prefs.edit().putString("appLockPassword", "2580").putString("appLockListStr", LOCKED).commit();
        // The service intent was started during app start-up; it is taken from the application's
        // record and run by hand with start id 1.
        ServiceController<AppLockService> service = Robolectric.buildService(AppLockService.class,
                shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        // Running in the foreground, the service posts App Locker Active on a channel that must
        // already exist.
        Notification n = shadowOf(service.get()).getLastForegroundNotification();
        assertEquals("App Locker Active", n.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(n.getChannelId()));

        ShadowUsageStatsManager usage = shadowOf(app.getSystemService(UsageStatsManager.class));
        usage.addEvent("com.chat", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        // A locked app coming to the front makes the service start PinActivity for it within 10 s.
        Intent ask = next(10000);
        assertEquals(PinActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals("com.chat", ask.getStringExtra("packageName"));
        usage.addEvent("com.chat", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_PAUSED);
        usage.addEvent(app.getPackageName(), System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        // While the PIN screen, part of this app, is in front, the right PIN reopens com.chat.
        type(Robolectric.buildActivity(PinActivity.class, ask).setup().get().confirmPinView, "2580");
        assertEquals("com.chat", next(0).getComponent().getPackageName());
        // The 1.2 s gaps separate three states: this app in front, then nothing, then com.chat
        // again. Neither gap shows another app, so no PIN is asked for.
        Thread.sleep(1200);
        usage.addEvent(app.getPackageName(), System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_PAUSED);
        Thread.sleep(1200);
        usage.addEvent("com.chat", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        assertNull(next(1500));

        // Another app in front resets com.chat's entry to isLocked false, so the stored JSON is
        // polled for up to 10 s; the next arrival of com.chat then asks again.
        usage.addEvent("com.mail", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        for (int i = 0; i < 200 && !LOCKED.equals(stored()); i++) {
            Thread.sleep(50);
        }
        assertEquals(LOCKED, stored());
        usage.addEvent("com.chat", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        assertEquals("com.chat", next(10000).getStringExtra("packageName"));

        // After destroy, the loop stops: a fresh pause and resume of com.chat starts nothing
        // within 1.5 s.
        service.destroy();
        usage.addEvent("com.chat", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_PAUSED);
        Thread.sleep(1200);
        usage.addEvent("com.chat", System.currentTimeMillis(), UsageEvents.Event.ACTIVITY_RESUMED);
        assertNull(next(1500));
    }

    private Intent next(long ms) throws InterruptedException {
        // Polls every 50 ms until an activity is started or ms has passed; with 0 it checks once
        // or twice.
        for (long end = System.currentTimeMillis() + ms; ; Thread.sleep(50)) {
            Intent i = shadowOf(app).getNextStartedActivity();
            if (i != null) {
                return i;
            }
            if (System.currentTimeMillis() > end) {
                return null;
            }
        }
    }
}
