/*
 * Wraps the activity so DeleteItemClickListener can reach it when the delete dialog's button is
 * pressed.
 */
package app.calendar;

import android.app.Activity;

/** The screen (CalanderEventsManageActivity) an event delete, DeleteItemClickListener mode 1, acts on. */
public final class EventActionHolder {
    public final Activity owner;

    public EventActionHolder(Activity owner) {
        this.owner = owner;
    }
}
