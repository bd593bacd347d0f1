/*
 * Handles a click on one row of the app list, with the behavior picked by the action code fixed at
 * construction. Action 0 builds and shows an uninstall confirmation dialog naming the row's app
 * and hands its two buttons to DialogCancelListener and UninstallClickListener. Any other action
 * opens the system app-details settings page for the row's package. The row's AppInfo is fetched
 * from the adapter's apps list by the stored position each time a click fires.
 */
package appmanager;

import adapters.AppListAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.galvivo.phonecleaner.R;

public final class AppItemClickListener implements View.OnClickListener {
    public final int action;
    public final AppListAdapter adapter;
    /**
     * Read against adapter.apps only when the click happens, so it must still be a valid index
     * into that list then.
     */
    public final int position;

    public AppItemClickListener(AppListAdapter adapter, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AppListAdapter adapter = this.adapter;
        int position = this.position;

        switch (action) {
            case 0:
                Activity activity = adapter.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                LayoutInflater inflater = LayoutInflater.from(activity);
                View uninstallLayout = inflater.inflate(R.layout.uninstall_app_dialog_lyt, null);
                builder.setView(uninstallLayout);
                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0)); // transparent window background
                // The dialog is shown before its text and buttons are set up; they are reached
                // through the inflated layout reference, which the dialog already uses as its
                // view.
                dialog.show();

                TextView appNameTv = uninstallLayout.findViewById(R.id.app_name_tv);
                Button cancelBtn = uninstallLayout.findViewById(R.id.mBtnCancel);
                Button uninstallBtn = uninstallLayout.findViewById(R.id.mBtnUninstall);

                String appName = ((AppInfo) adapter.apps.get(position)).name;
                appNameTv.setText(appName);
                cancelBtn.setOnClickListener(new DialogCancelListener(adapter, 2, dialog));
                // handling uninstall click

                uninstallBtn.setOnClickListener(new UninstallClickListener(adapter, position, activity, dialog));
                // Returning here keeps case 0 from falling through into the settings branch below.
                return;
            default:
                // opens the system settings page of the app
                Intent intent = new Intent();
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI names the app whose details page opens, e.g. packageName
                // com.example.app gives package:com.example.app.
                intent.setData(Uri.parse("package:" + ((AppInfo) adapter.apps.get(position)).packageName));
                adapter.activity.startActivity(intent);
        }
    }
}
