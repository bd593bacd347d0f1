package app.ui;

import android.widget.CompoundButton;

import app.adapters.AppListAdapter;
import app.applock.AppLockJsonWriter;
import appmanager.AppInfo;
import app.duplicates.ContactAdapter;

import androidx.recyclerview.widget.RecyclerView;

public final class AppLockSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final RecyclerView.Adapter adapter; public final int position; public final int mode;

    public AppLockSwitchListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode; this.adapter = adapter; this.position = position;
    }
    /**
     * Mode 0 casts to AppListAdapter; other modes to ContactAdapter, just flagging selection.
     */
    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mode == 0) {
            AppListAdapter a = (AppListAdapter) adapter; int idx = position;
            AppInfo info = a.apps.get(idx);
            // Adds only if not yet locked, so no duplicates; unchecking removes the first
            // case-insensitive package match.
            if (isChecked) { if (!a.isLocked(info.packageName)) { String n = a.apps.get(idx).name; String p = a.apps.get(idx).packageName; Boolean t = true; Boolean f = false; AppLockEntry x = (new AppLockEntry(p, t, f)); AppLockJsonWriter.appLockList.add(x); } }
            else { if (a.isLocked(info.packageName)) { String p = a.apps.get(idx).packageName; int j = 0; while (true) { if (j < AppLockJsonWriter.appLockList.size()) { if (!p.equalsIgnoreCase(AppLockJsonWriter.appLockList.get(j).packageName)) { j++; continue; } } else { j = -1; } if (j != -1) { AppLockJsonWriter.appLockList.remove(j); } break; } } }
            // Persists after every toggle, including ones that changed nothing.
            AppLockJsonWriter.saveAppLockList(a.context);
        } else {
            ContactAdapter a = (ContactAdapter) adapter;
            a.contacts.get(position).selected = isChecked;
        }
    }
}
