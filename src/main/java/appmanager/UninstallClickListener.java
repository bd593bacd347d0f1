/*
 * Runs when the uninstall button in the confirmation dialog is pressed. It stores the row position
 * in the AppsManagerActivity's selectedPosition, shows a short toast with the package name, starts
 * the system uninstall screen for that package with request code 1, then closes the dialog.
 */
package appmanager;

import adapters.AppListAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.galvivo.phonecleaner.appManager.AppsManagerActivity;

public final class UninstallClickListener implements View.OnClickListener {
    public final AppListAdapter adapter;
    public final Activity activity;
    public final AlertDialog dialog;
    public final int position;

    public UninstallClickListener(AppListAdapter adapter, int position,
                                  Activity activity, AlertDialog dialog) {
        this.adapter = adapter;
        this.position = position;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AppListAdapter adapter = this.adapter;
        // The cast requires the adapter's listener to be an AppsManagerActivity; any other
        // listener type throws ClassCastException here.
        AppsManagerActivity manager = (AppsManagerActivity) adapter.listener;
        manager.selectedPosition = position;

        String packageName = ((AppInfo) adapter.apps.get(position)).packageName;
        Activity activity = this.activity;
        Toast.makeText(activity, "deleting app: " + packageName, Toast.LENGTH_SHORT).show();

        Intent intent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE);
        Uri packageUri = Uri.parse("package:" + packageName);
        intent.setData(packageUri);
        // EXTRA_RETURN_RESULT asks the uninstaller to report its outcome back to this activity's
        // onActivityResult under request code 1.
        intent.putExtra(Intent.EXTRA_RETURN_RESULT, true);
        activity.startActivityForResult(intent, 1);
        dialog.dismiss();
    }
}
