/*
 * Runs when a delete dialog's button is pressed. Mode 0 deletes the PDF file at position in the
 * owning PdfManagerActivity's path list. Any other mode deletes the calendar event at position
 * through the calendar provider. Each branch removes the matching list entry and refreshes the
 * adapter, so the shown list stays aligned with the backing list. position must still index that
 * list when the click arrives.
 */
package app.clicklisteners;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.net.Uri;
import android.provider.CalendarContract;
import android.widget.Toast;

import com.galvivo.phonecleaner.PdfManagerActivity;
import com.galvivo.phonecleaner.calanderEvents.CalanderEventsManageActivity;

import adapter.CalendarEvent;
import app.calendar.EventActionHolder;
import app.pdf.PdfActionHolder;

import java.io.File;

public final class DeleteItemClickListener implements DialogInterface.OnClickListener {

    public final int position, mode;
    public final Object target;

    public DeleteItemClickListener(Object target, int position, int mode) {
        this.mode = mode;
        this.position = position;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {

            case 0:
                PdfActionHolder holder = (PdfActionHolder) this.target;
                // The path is read before remove, because removing shifts later entries down by
                // one.
                File pdf = new File((String) ((PdfManagerActivity) holder.owner).pdfPaths.get(this.position));
                pdf.delete();
                ((PdfManagerActivity) holder.owner).pdfPaths.remove(this.position);
                ((PdfManagerActivity)holder.owner).adapter.refresh();
                break;

            default:
                EventActionHolder eventHolder = (EventActionHolder) this.target;

                CalanderEventsManageActivity activity = (CalanderEventsManageActivity) eventHolder.owner;
                long id = ((CalendarEvent) activity.events.get(this.position)).id;

                // Appends the event id to the events URI; for example, id 42 gives
                // CalendarContract.Events.CONTENT_URI followed by "/42".
                Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id);

                ContentResolver cr = activity.getContentResolver();
                int rows = cr.delete(eventUri, null, null);

                String message;
                // Only a deleted row updates the list; zero rows leaves it unchanged and reports
                // "Event not found".
                if (rows > 0) {
                    activity.events.remove(this.position);
                    activity.adapter.refresh();
                    message = "Event deleted";
                } else {
                    message = "Event not found";
                }

                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();

        }
    }
}
