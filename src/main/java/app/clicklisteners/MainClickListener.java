/*
 * Dispatches clicks from the main screen and its drawer, each instance bound at construction to
 * one action code. Most codes open a feature activity, some only after a permission check. Others
 * build a dialog for the app-lock permissions or for rating, whose buttons get
 * PermissionClickListener and RatingStarClickListener instances sharing this activity and the new
 * dialog. Several branches also call drawerLayout.b() on the shared activity field.
 */
package app.clicklisteners;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import app.delegate.ActionCallback;
import app.permissions.PermissionHelper;
import app.util.AppUtils;

import com.galvivo.phonecleaner.JunkFileActivity;
import com.galvivo.phonecleaner.MainActivity;
import com.galvivo.phonecleaner.ProcessActivity;
import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.aiCleanup.AiCleanupActivity;
import com.galvivo.phonecleaner.appLock.AppLocakActivity;
import com.galvivo.phonecleaner.appManager.AppsManagerActivity;
import com.galvivo.phonecleaner.battery.BatteryDoctorActivity;
import com.galvivo.phonecleaner.calanderEvents.CalanderEventsManageActivity;
import com.galvivo.phonecleaner.compressImages.CompressImageActivity;
import com.galvivo.phonecleaner.contacts.DuplicateContactActivity;
import com.galvivo.phonecleaner.display.DisplayInfoActivity;

public final class MainClickListener implements View.OnClickListener {
    /**
     * Fixed per instance; codes 0 to 14 have their own branch and any other value, negative ones
     * included, takes the default branch.
     */
    public final int action;
    public final MainActivity activity;

    public MainClickListener(MainActivity mainActivity, int action) {
        this.action = action;
        this.activity = mainActivity;
    }

    // Each instance handles one button of the main screen or its drawer, chosen by action.
    @Override
    public final void onClick(android.view.View view) {
        final MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                // Both checks must pass; if either permission is missing the dialog is shown
                // instead and the activity is not started on this click.
                if (Settings.canDrawOverlays(mainActivity) && AppUtils.hasUsageAccess(mainActivity)) {
                    mainActivity.startActivity(new Intent(mainActivity, AppLocakActivity.class));
                } else {
                    // Ask for usage access and overlay permission before opening the app lock.
                    ActionCallback.Builder builder = new ActionCallback.Builder(mainActivity);
                    View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.accesebility_permission_lyt, null);
                    builder.r(dialogView);
                    Switch usageAccessSwitch = (Switch) dialogView.findViewById(R.id.usageAccessPermissionBtn);
                    Switch overlaySwitch = (Switch) dialogView.findViewById(R.id.overlayPermissionBtn);
                    ImageView closeButton = (ImageView) dialogView.findViewById(R.id.mBtnClose);
                    ActionCallback dialog = builder.h();
                    // ColorDrawable(0) is a fully transparent color, so only the inflated layout
                    // is visible, without the default window background.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // The switches show the permission state at the moment the dialog opens and
                    // are not refreshed while it stays open.
                    usageAccessSwitch.setChecked(AppUtils.hasUsageAccess(mainActivity));
                    overlaySwitch.setChecked(Settings.canDrawOverlays(mainActivity));
                    // Tapping either switch opens the matching settings screen and closes the
                    // dialog, so after returning the user taps the button again and the check
                    // above runs anew.
                    usageAccessSwitch.setOnClickListener(new PermissionClickListener(mainActivity, dialog, 0));
                    overlaySwitch.setOnClickListener(new PermissionClickListener(mainActivity, dialog, 1));
                    closeButton.setOnClickListener(new PermissionClickListener(mainActivity, dialog, 2));
                    dialog.show();
                }
                return;
            case 1:
                AppUtils.shareApp(mainActivity);
                return;
            case 2: {
                ActionCallback.Builder builder = new ActionCallback.Builder(mainActivity);
                View dialogView = mainActivity.getLayoutInflater().inflate(R.layout.dialog_rate_us, null);
                builder.r(dialogView);
                Button rateNowButton = (Button) dialogView.findViewById(R.id.mBtnRateNow);
                Button laterButton = (Button) dialogView.findViewById(R.id.mBtnLater);
                ImageView star1 = (ImageView) dialogView.findViewById(R.id.mIv1);
                ImageView star2 = (ImageView) dialogView.findViewById(R.id.mIv2);
                ImageView star3 = (ImageView) dialogView.findViewById(R.id.mIv3);
                ImageView star4 = (ImageView) dialogView.findViewById(R.id.mIv4);
                ImageView star5 = (ImageView) dialogView.findViewById(R.id.mIv5);
                // Every star listener gets all five stars so it can repaint the whole row; the
                // last argument is the zero-based index of the star it is attached to, from 0 for
                // the first up to 4 for the fifth.
                star1.setOnClickListener(new RatingStarClickListener(mainActivity, star1, star2, star3, star4, star5, 0));
                star2.setOnClickListener(new RatingStarClickListener(mainActivity, star1, star2, star3, star4, star5, 1));
                star3.setOnClickListener(new RatingStarClickListener(mainActivity, star1, star2, star3, star4, star5, 2));
                star4.setOnClickListener(new RatingStarClickListener(mainActivity, star1, star2, star3, star4, star5, 3));
                star5.setOnClickListener(new RatingStarClickListener(mainActivity, star1, star2, star3, star4, star5, 4));
                // The dialog is built only after the star listeners are attached, because the
                // button listeners below need the built dialog to close it.
                ActionCallback dialog = builder.h();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                // Action 3 calls AppUtils.openStorePage before closing, while action 4 only closes.
                rateNowButton.setOnClickListener(new PermissionClickListener(mainActivity, dialog, 3));
                laterButton.setOnClickListener(new PermissionClickListener(mainActivity, dialog, 4));
                dialog.show();
                // Unlike action 0, this branch also calls drawerLayout.b() right after showing the
                // dialog.
                mainActivity.drawerLayout.b();
                return;
            }
            case 3:
                // Actions 3 and 6 make the same two calls, in opposite order.
                MainActivity.showFeedbackDialog(mainActivity);
                mainActivity.drawerLayout.b();
                return;
            case 4:
                mainActivity.drawerLayout.b();
                // Same share call as action 1, preceded here by the drawerLayout.b() call.
                AppUtils.shareApp(mainActivity);
                return;
            case 5:
                // The activity is started before drawerLayout.b() is called.
                mainActivity.startActivity(new Intent(mainActivity, ProcessActivity.class));
                mainActivity.drawerLayout.b();
                return;
            case 6:
                mainActivity.drawerLayout.b();
                MainActivity.showFeedbackDialog(mainActivity);
                return;
            case 7: {
                DrawerLayout layout = mainActivity.drawerLayout;
                View drawerView = layout.e(Gravity.START);
                // A null result from e(Gravity.START) makes the click throw
                // IllegalArgumentException instead of being ignored; the message includes
                // DrawerLayout.j of the same gravity.
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity "
                            + DrawerLayout.j(Gravity.START));
                }
                // The view found above is passed straight to p on the same layout.
                layout.p(drawerView);
                return;
            }
            case 8:
                // The permission is only checked here, never requested, so a user without it sees
                // just the toast.
                if (PermissionHelper.checkPermission(mainActivity, Manifest.permission.READ_CONTACTS)
                        == PackageManager.PERMISSION_GRANTED) {
                    mainActivity.startActivity(new Intent(mainActivity, DuplicateContactActivity.class));
                } else {
                    Toast.makeText(mainActivity, "Permission Not Granted", Toast.LENGTH_SHORT).show();
                }
                return;
            // Actions 9, 10, 11, 13 and 14 start their activity with no permission or state check.
            case 9:
                mainActivity.startActivity(new Intent(mainActivity, JunkFileActivity.class));
                return;
            case 10:
                mainActivity.startActivity(new Intent(mainActivity, AiCleanupActivity.class));
                return;
            case 11:
                mainActivity.startActivity(new Intent(mainActivity, CompressImageActivity.class));
                return;
            case 12:
                // Same pattern as action 8, here for WRITE_CALENDAR: the events screen opens only
                // if the permission is already granted.
                if (PermissionHelper.checkPermission(mainActivity, Manifest.permission.WRITE_CALENDAR)
                        == PackageManager.PERMISSION_GRANTED) {
                    mainActivity.startActivity(new Intent(mainActivity, CalanderEventsManageActivity.class));
                } else {
                    Toast.makeText(mainActivity, "Permission Not Granted", Toast.LENGTH_SHORT).show();
                }
                return;
            case 13:
                mainActivity.startActivity(new Intent(mainActivity, BatteryDoctorActivity.class));
                return;
            case 14:
                mainActivity.startActivity(new Intent(mainActivity, DisplayInfoActivity.class));
                return;
            default:
                // Reached for any code outside 0 to 14, so a wrong code opens the apps manager
                // rather than failing.
                mainActivity.startActivity(new Intent(mainActivity, AppsManagerActivity.class));
                return;
        }
    }
}
