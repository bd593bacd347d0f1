/*
 * Handles the buttons of the dialogs built by MainClickListener, using the activity and dialog
 * passed in with an action code. Codes 0 and 1 open the system settings for usage access or
 * overlay permission, code 3 calls AppUtils.openStorePage, and every code then calls close on the
 * shared dialog.
 */
package app.clicklisteners;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.delegate.ActionCallback;
import app.util.AppUtils;

import com.galvivo.phonecleaner.MainActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final int action;
    public final MainActivity activity;
    public final ActionCallback dialog;

    public PermissionClickListener(MainActivity mainActivity, ActionCallback actionCallback, int action) {
        this.action = action;
        this.activity = mainActivity;
        this.dialog = actionCallback;
    }

    // Handles the buttons of the permission and rating dialogs; every button closes the dialog.
    @Override
    public final void onClick(View view) {
        final MainActivity mainActivity = this.activity;
        switch (this.action) {
            case 0:
                // The intent carries no package, so the system shows its general usage-access list
                // and the user must pick this app there.
                mainActivity.startActivity(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                this.dialog.close();
                return;
            case 1:
                // The package URI opens the overlay setting for this app directly; the result
                // comes back to the activity's onActivityResult with request code 111.
                mainActivity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mainActivity.getPackageName())), 111);
                // The dialog is closed right after launching, without waiting for that result.
                this.dialog.close();
                return;
            case 2:
                this.dialog.close();
                return;
            case 3:
                AppUtils.openStorePage(mainActivity);
                this.dialog.close();
                return;
            case 4:
                this.dialog.close();
                return;
            default:
                // Unknown codes behave like 2 and 4 and only close the dialog.
                this.dialog.close();
                return;
        }
    }
}
