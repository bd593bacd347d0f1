/*
 * Drives the buttons of DuplicateContactActivity. mode picks the action, and both delete paths go
 * through deleteSelected, which calls the activity's deleteSelectedContacts once WRITE_CONTACTS is
 * held.
 */
package duplicates;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import com.galvivo.phonecleaner.contacts.DuplicateContactActivity;

import java.util.HashSet;

/**
 * Mode 0 finishes the screen, 1 deletes the selected contacts, 2 selects every duplicate but the
 * first of each phone number and deletes those.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final DuplicateContactActivity activity;
    public final int mode;

    public ButtonClickListener(DuplicateContactActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.finish();
                return;
            case 2:
                // seen.add returns false for a number already met. So, in list order, the first
                // contact of each number ends unselected and every later one selected: numbers A,
                // B, A, A give false, false, true, true. Any earlier manual selection is
                // overwritten.
                HashSet<String> seen = new HashSet<>();
                for (Object contact : activity.contactList) {
                    ContactInfo info = (ContactInfo) contact;
                    info.selected = !seen.add(info.phoneNumber);
                }
                deleteSelected(activity);
                return;
            // Every mode other than 0 and 2, mode 1 included, deletes whatever is selected now.
            default:
                deleteSelected(activity);
        }
    }

    /**
     * Deletes now when WRITE_CONTACTS is granted; otherwise asks for it, and the activity's
     * onRequestPermissionsResult deletes.
     */
    public static void deleteSelected(DuplicateContactActivity activity) {
        if (activity.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            activity.deleteSelectedContacts();
        } else {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, activity.permissionRequestCode);
        }
    }
}
