/*
 * Writes the box's checked state into each contact of activity.contactList, so unchecking also
 * clears contacts that were picked one by one.
 */
package duplicates;

import android.widget.CompoundButton;

import com.galvivo.phonecleaner.contacts.DuplicateContactActivity;

/**
 * Selects or clears every listed contact and shows the change.
 */
public final class SelectAllListener implements CompoundButton.OnCheckedChangeListener {
    public final DuplicateContactActivity activity;

    public SelectAllListener(DuplicateContactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        for (Object contact : activity.contactList) {
            ((ContactInfo) contact).selected = isChecked;
        }
        // The adapter exists once the contacts have loaded.
        if (activity.adapter != null) {
            // Every row may have changed, so the whole list is redrawn rather than single items.
            activity.adapter.refresh();
        }
    }
}
