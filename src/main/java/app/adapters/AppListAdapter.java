/*
 * Binds the app lock screen's AppInfo list and shows each app's lock state from the shared static
 * AppLockJsonWriter.appLockList. The constructor loads that list from PrefsManager's stored JSON
 * through Gson, using ObjectWrapper's type, so it runs before any row binds. Each switch change
 * goes to AppLockSwitchListener with action 0 and the row position.
 */
package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.appLock.AppLocakActivity;

import java.util.ArrayList;
import java.util.List;

import app.applock.AppLockJsonWriter;
import app.applock.PrefsManager;
import app.ui.AppLockEntry;
import app.ui.AppLockSwitchListener;
import app.ui.AppViewHolder;
import app.ui.ObjectWrapper;
import appmanager.AppInfo;
import com.google.gson.Gson;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app lock rows: icon, name and package, and a switch that shows and changes whether the app
 * is in the lock list.
 */
public final class AppListAdapter extends RecyclerView.Adapter<AppViewHolder> {
    public final ArrayList<AppInfo> apps;
    public final AppLocakActivity context;

    /** Reads the stored lock list into AppLockJsonWriter.appLockList first. */
    public AppListAdapter(ArrayList<AppInfo> apps, AppLocakActivity context) {
        this.apps = apps;
        this.context = context;
        List<AppLockEntry> stored = new Gson().fromJson(
                PrefsManager.getInstance(context).getAppLockList(), new ObjectWrapper(context).getType());
        // Gson.fromJson gives null for a null or empty string, so the empty list fallback keeps
        // isLocked from iterating null.
        AppLockJsonWriter.appLockList = stored != null ? stored : new ArrayList<>();
    }

    /** Whether the package is in the lock list (ignoring case). */
    public final boolean isLocked(String packageName) {
        // Linear scan over the whole lock list, run once per row bind; an entry with a null
        // packageName compares false.
        for (AppLockEntry entry : AppLockJsonWriter.appLockList) {
            if (packageName.equalsIgnoreCase(entry.packageName)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int getItemCount() {
        return apps.size();
    }

    @Override
    public final AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AppViewHolder(LayoutInflater.from(context).inflate(R.layout.app_lock_item, parent, false));
    }

    @Override
    public final void onBindViewHolder(AppViewHolder holder, int position) {
        AppInfo app = apps.get(position);
        holder.appIcon.setImageDrawable(app.icon);
        holder.appName.setText(app.name);
        holder.packageName.setText(app.packageName);
        holder.switchButton.setChecked(isLocked(app.packageName));
        // The listener keeps the position of this bind and is replaced on every bind.
        holder.switchButton.setOnCheckedChangeListener(new AppLockSwitchListener(this, position, 0));
    }
}
