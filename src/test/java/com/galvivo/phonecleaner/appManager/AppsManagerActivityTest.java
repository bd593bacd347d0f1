/*
 * Robolectric test of the apps manager screen. setUp installs four fake packages into the shadow
 * package manager, alternating system and user flags, and gives one of them an icon. It then makes
 * AsyncTask work run inline and starts the activity. The helpers listed and row read the rendered
 * rows back, so each assertion compares one string. The tests click views inside row 2 and inspect
 * the intent, dialog or activity result that follows.
 */
package com.galvivo.phonecleaner.appManager;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.TestApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The apps manager lists installed apps, opens an app's details and uninstalls one through the system. */
@RunWith(RobolectricTestRunner.class)
public class AppsManagerActivityTest {
    private final ColorDrawable icon = new ColorDrawable();
    private AppsManagerActivity a;

    @Before
    public void setUp() {
        var pm = shadowOf(TestApp.start().getPackageManager());
        String[] names = {"clock", "notes", "phone", "maps"};
        for (int i = 0; i < 4; i++) {
            PackageInfo p = new PackageInfo();
            p.packageName = "app." + names[i];
            p.applicationInfo = new ApplicationInfo();
            p.applicationInfo.nonLocalizedLabel = names[i];
            // Even indexes get FLAG_SYSTEM, so clock and phone are system apps and notes and maps
            // are user apps.
            p.applicationInfo.flags = i % 2 == 0 ? ApplicationInfo.FLAG_SYSTEM : 0;
            pm.installPackage(p);
        }
        // Only maps gets an icon, so the test can check with assertSame that row 2 shows this
        // exact drawable object.
        pm.setApplicationIcon("app.maps", icon);
        // AsyncTask work now runs on the calling thread, so any loading the activity starts in the
        // background is done before setup() returns and the rows exist when the tests read them.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        a = Robolectric.buildActivity(AppsManagerActivity.class).setup().get();
    }

    /** Progress layout visibility (8 gone), count text, then the names the rows show. */
    private String listed() {
        // The visibility is printed as its int value: 8 means the progress layout is gone once
        // loading ends.
        var s = new StringBuilder(a.progressLayout.getVisibility() + " " + a.totalAppsText.getText() + ":");
        for (int i = 0; i < a.appsRecyclerView.rows.getChildCount(); i++) {
            s.append(' ').append(((TextView) row(i, R.id.appName_tv)).getText());
        }
        return s.toString();
    }

    private View row(int i, int id) {
        return a.appsRecyclerView.rows.getChildAt(i).findViewById(id);
    }

    @Test
    public void listsUserAppsBeforeSystemAppsAndOpensAnAppsDetails() {
        // The count of 5 is the four installed packages plus the test app itself, listed as Phone
        // Cleaner. The user apps (Phone Cleaner, notes, maps) come before the system apps (clock,
        // phone), so maps sits at index 2.
        assertEquals("8 5: Phone Cleaner notes maps clock phone", listed());
        assertEquals("app.maps", ((TextView) row(2, R.id.appPackageName_tv)).getText().toString());
        assertSame(icon, ((ImageView) row(2, R.id.appIcon_iv)).getDrawable());
        row(2, R.id.info_iv).performClick();
        var started = shadowOf(a).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS package:app.maps",
                started.getAction() + " " + started.getData());
        a.findViewById(R.id.mIvBack).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void uninstallsAfterConfirmingAndDropsTheRowOnResultOk() {
        row(2, R.id.uninstall_tv).performClick();
        var dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("maps", ((TextView) dialog.findViewById(R.id.app_name_tv)).getText().toString());
        dialog.findViewById(R.id.mBtnCancel).performClick();
        assertFalse(dialog.isShowing());
        // The uninstall flow runs twice from the same row. A RESULT_CANCELED result must leave
        // maps listed, so the second pass still finds it at position 2. The RESULT_OK result is
        // what removes it.
        for (int result : new int[]{Activity.RESULT_CANCELED, Activity.RESULT_OK}) {
            row(2, R.id.uninstall_tv).performClick();
            dialog = ShadowAlertDialog.getLatestAlertDialog();
            dialog.findViewById(R.id.mBtnUninstall).performClick();
            assertFalse(dialog.isShowing());
            var started = shadowOf(a).getNextStartedActivityForResult();
            // selectedPosition records which row started the uninstall, and request code 1 is the
            // code the result comes back under.
            assertEquals("2 1 android.intent.action.UNINSTALL_PACKAGE package:app.maps", a.selectedPosition
                    + " " + started.requestCode + " " + started.intent.getAction() + " " + started.intent.getData());
            shadowOf(a).receiveResult(started.intent, result, null);
        }
        // Only the OK result dropped a row: maps is gone and the count falls from 5 to 4.
        assertEquals("8 4: Phone Cleaner notes clock phone", listed());
    }
}
