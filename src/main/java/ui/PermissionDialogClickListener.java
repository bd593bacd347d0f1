/*
 * One class handles both buttons of the all-files-access dialog, chosen by action. The settings
 * button hands the answer back to ShowFilesActivity through startActivityForResult.
 */
package ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import com.galvivo.phonecleaner.aiCleanup.ShowFilesActivity;

import app.delegate.ActionCallback;

/**
 * The buttons of ShowFilesActivity's all-files-access dialog: 0 opens that setting for this app
 * (the answer comes back with the screen's request code, 1111) and closes the dialog; 1 closes it.
 */
public final class PermissionDialogClickListener implements View.OnClickListener {
    public final ShowFilesActivity activity;
    public final ActionCallback dialog;
    public final int action;

    public PermissionDialogClickListener(ShowFilesActivity activity, ActionCallback dialog, int action) {
        this.activity = activity;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // That settings screen takes a package: uri naming the app whose access is
                // changed.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + activity.getPackageName()));
                // The answer arrives in the activity's onActivityResult under
                // activity.permissionRequestCode.
                activity.startActivityForResult(intent, activity.permissionRequestCode);
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                return;
        }
    }
}
