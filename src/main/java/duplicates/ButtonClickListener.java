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
        DuplicateContactActivity a = activity;
        switch (mode) {
            case 0:
                a.finish();
                return;
            case 2:
                HashSet<String> seen = new HashSet<>();
                for (Object contact : a.contactList) {
                    ContactInfo info = (ContactInfo) contact;
                    info.selected = !seen.add(info.phoneNumber);
                }
                deleteSelected(a);
                return;
            default:
                deleteSelected(a);
        }
    }

    /**
     * Deletes now when WRITE_CONTACTS is granted; otherwise asks for it, and the activity's
     * onRequestPermissionsResult deletes.
     */
    public static void deleteSelected(DuplicateContactActivity a) {
        if (a.checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            a.deleteSelectedContacts();
        } else {
            a.requestPermissions(new String[]{Manifest.permission.WRITE_CONTACTS}, a.permissionRequestCode);
        }
    }
}
