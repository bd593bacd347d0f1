/*
 * Binds the apps manager's AppInfo list to rows and sends each row's two taps to
 * AppItemClickListener with the row position: action 0 for the uninstall label and 1 for the info
 * icon. refresh redraws every row and writes the list size into the screen's total count, so call
 * it after any change to apps.
 */
package adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.appManager.AppsManagerActivity;

import java.util.List;

import appmanager.AppInfo;
import appmanager.AppItemClickListener;
import appmanager.AppViewHolder;
import appmanager.AppsItemCallback;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The apps manager's rows: icon, name and package, an uninstall label and an info icon.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final List apps;
    public final Activity activity;
    /**
     * refresh also casts this to AppsManagerActivity, so the listener must be that screen.
     */
    public final AppsItemCallback listener;

    public AppListAdapter(List apps, Activity activity, AppsItemCallback listener) {
        this.apps = apps;
        this.activity = activity;
        this.listener = listener;
    }

    /** Rebuilds the rows and shows the new count. */
    public final void refresh() {
        notifyDataSetChanged();
        ((AppsManagerActivity) listener).totalAppsText.setText(apps.size() + "");
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(activity).inflate(R.layout.apps_manager_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position) {
        AppInfo app = (AppInfo) apps.get(position);
        holder.appIcon.setImageDrawable(app.icon);
        holder.appName.setText(app.name);
        holder.packageName.setText(app.packageName);
        // Each bind sets fresh listeners holding that bind's position, so a recycled row never
        // keeps a position from an earlier app.
        holder.uninstallLabel.setOnClickListener(new AppItemClickListener(this, position, 0));
        holder.infoIcon.setOnClickListener(new AppItemClickListener(this, position, 1));
    }
}
