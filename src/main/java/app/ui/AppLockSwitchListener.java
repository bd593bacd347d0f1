/*
 * Handles a row switch being toggled. In mode 0 it adds or removes the row's app in the shared
 * static AppLockJsonWriter.appLockList and then saves that list; in any other mode it only stores
 * the checked state on the matching contact. The adapter must be an AppListAdapter in mode 0 and a
 * ContactAdapter otherwise, and position must index its list.
 */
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
    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (mode == 0) {
            AppListAdapter listAdapter = (AppListAdapter) adapter;
            AppInfo info = listAdapter.apps.get(position);
            if (isChecked) {
                if (!listAdapter.isLocked(info.packageName)) {
                    // New entries start with canLock true and isLocked false, and the isLocked
                    // check keeps the same package from being added twice.
                    AppLockJsonWriter.appLockList.add(new AppLockEntry(info.packageName, true, false));
                }
            } else {
                if (listAdapter.isLocked(info.packageName)) {
                    // Searches by package name, ignoring case; index becomes -1 when nothing
                    // matches, so nothing is removed, and only the first match is removed.
                    int index = 0;
                    while (true) {
                        if (index < AppLockJsonWriter.appLockList.size()) {
                            if (!info.packageName.equalsIgnoreCase(AppLockJsonWriter.appLockList.get(index).packageName)) {
                                index++;
                                continue;
                            }
                        } else {
                            index = -1;
                        }
                        if (index != -1) {
                            AppLockJsonWriter.appLockList.remove(index);
                        }
                        break;
                    }
                }
            }
            // The list is saved on every mode-0 toggle, even when nothing was added or removed.
            AppLockJsonWriter.saveAppLockList(listAdapter.context);
        } else {
            ContactAdapter contactAdapter = (ContactAdapter) adapter;
            contactAdapter.contacts.get(position).selected = isChecked;
        }
    }
}
