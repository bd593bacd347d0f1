/*
 * One adapter serves three screens, chosen by kind: duplicate contacts, image tiles for
 * compression and calendar events. onCreateViewHolder picks the row layout, and onBindViewHolder
 * fills the row from the items list, casting each element to the type that kind expects. The list
 * passed in must therefore hold only that type. Row actions carry the row position:
 * AppLockSwitchListener action 1 for check boxes, an Intent to CompressedImageActivity for tiles,
 * and DeleteItemClickListener mode 1 behind a confirm dialog for events.
 */
package app.duplicates;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.calanderEvents.CalanderEventsManageActivity;
import com.galvivo.phonecleaner.compressImages.CompressedImageActivity;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adapter.CalendarEvent;
import app.calendar.EventActionHolder;
import app.clicklisteners.DeleteItemClickListener;
import app.ui.AppLockSwitchListener;
import duplicates.ContactInfo;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Rows over one list, by kind: 1 a duplicate contact with its check box, 2 an image tile that
 * opens the compress screen, 3 a calendar event that can be deleted.
 */
public final class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.Row> {
    public final Activity activity;
    public final int kind;
    /** The shown list, the caller's own object (ContactInfo in kind 1, paths in 2, events in 3). */
    public final List items;
    /** The same list, read as contacts. */
    public final List<ContactInfo> contacts;

    public ContactAdapter(Activity activity, List items, int kind) {
        this.activity = activity;
        this.kind = kind;
        this.items = items;
        // Unchecked assignment: both fields point to the same object, so read contacts only when
        // kind is 1.
        this.contacts = items;
    }

    /**
     * Shortcut for the calendar screen; kind 3 takes the default branch in onBindViewHolder.
     */
    public ContactAdapter(ArrayList<CalendarEvent> events, Activity activity) {
        this(activity, events, 3);
    }

    /** Rebuilds every row from the list. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final Row onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any kind other than 1 or 2 gets the calendar layout, matching the default branch in
        // onBindViewHolder.
        int layout = kind == 1 ? R.layout.duplicate_contact_item : kind == 2 ? R.layout.image_tile_item
                : R.layout.calendar_event_item;
        return new Row(LayoutInflater.from(activity).inflate(layout, parent, false));
    }

    @Override
    public final void onBindViewHolder(Row holder, int position) {
        // Row keeps no view references, so each bind looks its views up with findViewById.
        View view = holder.itemView;
        switch (kind) {
            case 1:
                ContactInfo contact = contacts.get(position);
                ((TextView) view.findViewById(R.id.contact_name_tv)).setText(contact.displayName);
                ((TextView) view.findViewById(R.id.contact_number_tv)).setText(contact.phoneNumber);
                CheckBox checkBox = view.findViewById(R.id.contact_cb);
                // The checked state comes from the model on every bind, so a recycled row shows
                // this contact's state, not the previous one's.
                checkBox.setChecked(contact.selected);
                checkBox.setOnCheckedChangeListener(new AppLockSwitchListener(this, position, 1));
                return;
            case 2:
                String path = (String) items.get(position);
                b_2.b(activity).c(activity).l(path).f().b().z((ImageView) view.findViewById(R.id.image_iv));
                // The path is captured per bind, so each tile opens its own image under the "path"
                // extra, the same extra ItemSwipeListener sends.
                view.setOnClickListener(v -> activity.startActivity(
                        new Intent(activity, CompressedImageActivity.class).putExtra("path", path)));
                return;
            default:
                CalendarEvent event = (CalendarEvent) items.get(position);
                ((TextView) view.findViewById(R.id.event_title_tv)).setText(event.title);
                ((TextView) view.findViewById(R.id.event_time_tv)).setText(
                        DateFormat.getDateTimeInstance().format(new Date(event.time)));
                ((TextView) view.findViewById(R.id.event_calendar_tv)).setText(event.calendarName);
                // A tap asks first; the delete button removes the event at this position.
                view.setOnClickListener(v -> new AlertDialog.Builder(activity)
                        .setTitle("Delete event")
                        .setMessage("Delete \"" + event.title + "\" from the calendar?")
                        .setPositiveButton("Delete",
                                new DeleteItemClickListener(
                                        new EventActionHolder((CalanderEventsManageActivity) activity), position, 1))
                        .setNegativeButton("Cancel", null)
                        .show());
        }
    }

    /** One row's view. */
    public static final class Row extends RecyclerView.ViewHolder {
        public Row(View view) {
            super(view);
        }
    }
}
