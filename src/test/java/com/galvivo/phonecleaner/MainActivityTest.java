/*
 * Covers the home screen in three tests, each building a fresh MainActivity through open. They
 * check the figures computed from faked memory, cache files and MediaRows media, and the cards
 * that start screens or ask for permissions. They also check the drawer's rate, feedback, share
 * and policy items. clicked performs a click and returns the activity it started, or null.
 */
package com.galvivo.phonecleaner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.view.*;
import android.widget.*;

import java.io.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

/** The home screen: its figures, cards and drawer. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    Application app;
    MainActivity home;

    @Before
    public void start() {
        app = TestApp.start();
    }

    private void open() {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops the intents recorded during setup, so clicked sees only what the next click
        // starts.
        shadowOf(home).clearNextStartedActivities();
    }

    private static void file(File file, long bytes) throws IOException {
        file.getParentFile().mkdirs();
        // setLength gives the file its exact size without the test writing any contents, which
        // keeps the 3 GiB case cheap to set up.
        new RandomAccessFile(file, "rw").setLength(bytes);
    }

    private void media(boolean video, int kb) throws Exception {
        // kb << 10 turns kilobytes into bytes, so media(false, 600) stores a 614,400-byte image
        // row.
        MediaRows.add(app, video ? "video" : "images", kb + ".bin", new byte[kb << 10]);
    }

    private Intent clicked(View view) {
        view.performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    private View view(int id) {
        return home.findViewById(id);
    }

    private Dialog dialog(int card) {
        view(card).performClick();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeFigures() throws Exception {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4L << 30;
        memory.availMem = 1L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        file(new File(app.getCacheDir(), "a"), 2000);
        file(new File(app.getExternalCacheDir(), "b"), 1500);
        media(false, 600);
        media(false, 300);
        media(true, 1148);
        open();
        // Memory with 1 of 4 GiB free is 75% used. Junk is 2000 + 1500 = 3500 bytes, shown as 3kb.
        // Images are 600 + 300 = 900 KB, and the 1148 KB video is 1.12 MB, shown as 1.1 MB.
        assertEquals("75% 3kb 900 KB 1.1 MB", home.memoryUsedTv.getText() + " " + home.junkFileTv.getText() + " "
                + home.imageCleanupTv.getText() + " " + home.videoCleanupTv.getText());
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        // A result of 0 means granted and -1 denied, so the single refusal is enough for the
        // toast.
        home.onRequestPermissionsResult(100, home.requiredPermissions, new int[]{0, 0, -1, 0, 0, 0});
        assertEquals("Permissions not granted", ShadowToast.getTextOfLatestToast());

        // With b gone only a counts: 0 bytes hides the label and 1023 stays in bytes. 5,000,000
        // bytes is 4.77 MB, shown as 4mb, and 3 GiB is 3gb.
        new File(app.getExternalCacheDir(), "b").delete();
        long[] junk = {0, 1023, 5_000_000, 3L << 30};
        String[] texts = {"", "1023b", "4mb", "3gb"};
        for (int i = 0; i < 4; i++) {
            file(new File(app.getCacheDir(), "a"), junk[i]);
            home.refreshStorageInfo();
            assertEquals(texts[i], home.junkFileTv.isShown() ? home.junkFileTv.getText().toString() : "");
        }
    }

    @Test
    public void cardsOpenTheirScreens() {
        open();
        int[] cards = {R.id.duplicate_contact_ll, R.id.calander_event_ll, R.id.junk_file_rl, R.id.ai_cleanup_rl,
                R.id.compress_img_rl, R.id.baterry_doctor_ll, R.id.screen_info_ll, R.id.apps_manager_ll};
        String[] screens = {"DuplicateContact", "CalanderEventsManage", "JunkFile", "AiCleanup", "CompressImage",
                "BatteryDoctor", "DisplayInfo", "AppsManager"};
        // The contacts and calendar cards start nothing and show a toast until their permissions
        // are granted; the other six need none.
        for (int i = 0; i < 2; i++) {
            assertNull(clicked(view(cards[i])));
            assertEquals("Permission Not Granted", ShadowToast.getTextOfLatestToast());
        }
        shadowOf(app).grantPermissions("android.permission.READ_CONTACTS", "android.permission.WRITE_CALENDAR");
        for (int i = 0; i < 8; i++) {
            assertTrue(clicked(view(cards[i])).getComponent().getClassName().endsWith("." + screens[i] + "Activity"));
        }
        // Without overlay and usage access, the app-lock card shows a dialog. Its two buttons open
        // the matching settings screens, its close button opens nothing, and each one dismisses
        // the dialog.
        int[] controls = {R.id.usageAccessPermissionBtn, R.id.overlayPermissionBtn, R.id.mBtnClose};
        String[] opens = {"android.settings.USAGE_ACCESS_SETTINGS", "android.settings.action.MANAGE_OVERLAY_PERMISSION", null};
        for (int i = 0; i < 3; i++) {
            Dialog dialog = dialog(R.id.apps_lock_ll);
            Intent next = clicked(dialog.findViewById(controls[i]));
            assertEquals(opens[i], next == null ? null : next.getAction());
            assertFalse(dialog.isShowing());
        }
        // Once both are allowed, the same card skips the dialog and opens AppLocakActivity
        // directly.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        assertTrue(clicked(view(R.id.apps_lock_ll)).getComponent().getClassName().endsWith(".AppLocakActivity"));
    }

    @Test
    public void drawerItems() {
        open();
        home.menuIcon.performClick();
        assertTrue(home.drawerLayout.e(Gravity.START).isShown());
        Dialog rate = dialog(R.id.mCardRateUS);
        // Touching the third star fills it and leaves the fourth empty, as getCreatedFromResId
        // shows.
        rate.findViewById(R.id.mIv3).performClick();
        for (int star : new int[]{R.id.mIv3, R.id.mIv4}) {
            assertEquals(star == R.id.mIv3 ? R.drawable.fillstar : R.drawable.unfill_star,
                    shadowOf(((ImageView) rate.findViewById(star)).getDrawable()).getCreatedFromResId());
        }
        // Rate now opens the store's details URI for this package; Later only closes the dialog.
        assertEquals("market://details?id=" + app.getPackageName(), clicked(rate.findViewById(R.id.mBtnRateNow)).getDataString());
        rate = dialog(R.id.mCardRateUS);
        assertNull(clicked(rate.findViewById(R.id.mBtnLater)));
        assertFalse(rate.isShowing());

        Dialog feedback = dialog(R.id.mCardFeedback);
        // Empty feedback keeps the dialog open and shows a toast; with text, send starts an
        // ACTION_SENDTO carrying the text and closes the dialog.
        assertNull(clicked(feedback.findViewById(R.id.mBtnSend)));
        assertEquals("Enter Feedback", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isShowing());
        ((EditText) feedback.findViewById(R.id.mEdtFeedback)).setText("Great app");
        Intent mail = clicked(feedback.findViewById(R.id.mBtnSend));
        assertEquals(Intent.ACTION_SENDTO + " Great app", mail.getAction() + " " + mail.getStringExtra(Intent.EXTRA_TEXT));
        assertFalse(feedback.isShowing());

        // Share starts an intent that wraps an ACTION_SEND in EXTRA_INTENT, as a chooser does.
        assertEquals(Intent.ACTION_SEND, ((Intent) clicked(view(R.id.mCardShare)).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        Activity policy = Robolectric.buildActivity(ProcessActivity.class, clicked(view(R.id.mCardPolicy))).setup().get();
        policy.findViewById(R.id.mIvBack).performClick();
        assertTrue(policy.isFinishing());
    }
}
