/*
 * Lists calendar events that have already started and do not repeat, and deletes one when the user
 * swipes it. onCreate queries the calendar provider for events that start at or before the current
 * time and keeps those with no recurrence rule in events. It then reverses the list and hands it
 * to the adapter. The swipe listener deletes the provider row by event id, then removes the same
 * index from events and notifies the adapter, so list indexes and adapter positions have to stay
 * in step. The no-data text is shown whenever the list is empty.
 */
package com.galvivo.phonecleaner.calanderEvents;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.CalendarContract;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.customeViews.swipableRV.SwipeableRecyclerView;

import app.delegate.BaseActivity;

import adapter.CalendarEvent;
import app.duplicates.ContactAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import ads.AdHelper;

public class CalanderEventsManageActivity extends BaseActivity {
    public TextView noDataText;
    public SwipeableRecyclerView eventRecyclerView;
    public ContactAdapter adapter;
    /**
     * The adapter is built from this list, and the swipe handler reads and removes entries by
     * adapter position.
     */
    public final ArrayList<CalendarEvent> events = new ArrayList<>();


    /**
     * "Range" is suppressed because getColumnIndex can return -1. Every column read below is in
     * the query projection, so each lookup finds its column.
     */
    @SuppressLint({"Range", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.CustomeTheme);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_calander_events_manage);

        noDataText = findViewById(R.id.noDataFound);
        eventRecyclerView = findViewById(R.id.eventRV);
        eventRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        findViewById(R.id.mIvBack).setOnClickListener(v -> finish());
        Calendar calendar = Calendar.getInstance();
        // Taken once, this is the cutoff for both the query selection and the filter in the loop.
        long now = calendar.getTimeInMillis();

        ContentResolver contentResolver = getContentResolver();
        // The ? is bound to now as a string, and rows come back in ascending order of start time.
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, new String[]{
                        CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DTSTART,
                        CalendarContract.Events.DTEND, CalendarContract.Events.RRULE,
                        CalendarContract.Events.CALENDAR_DISPLAY_NAME, CalendarContract.Events.CALENDAR_ACCESS_LEVEL},
                CalendarContract.Events.DTSTART + " <= ?",
                new String[]{String.valueOf(now)},
                CalendarContract.Events.DTSTART + " ASC");
        // The provider may return a null cursor. In that case, or when there are no rows, events
        // stays empty.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events._ID));
                String title = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE));
                long startTime = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTSTART));
                long endTime = cursor.getLong(cursor.getColumnIndex(CalendarContract.Events.DTEND));
                String rrule = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.RRULE));
                String calendarDisplayName = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.CALENDAR_DISPLAY_NAME));
                String calendarAccessLevel = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.CALENDAR_ACCESS_LEVEL));

                // Only past events that do not repeat
                if (startTime < calendar.getTimeInMillis()) {
                    // The query keeps start <= now, but the check above is strict, so an event
                    // that starts exactly at now is dropped. Only events with a null RRULE are
                    // kept.
                    if (rrule == null) {
                        // The event is stored with its end time, not its start time.
                        events.add(new CalendarEvent(eventId, title, endTime, calendarDisplayName));
                    }

                }


            }
        }
        // The cursor is closed after the loop has consumed every row.
        if (cursor != null) cursor.close();
        if (events.size() > 0) {
            // Ascending starts of 9:00, 10:00 and 11:00 become 11:00, 10:00 and 9:00, so the most
            // recent event is listed first.
            Collections.reverse(events);
            adapter = new ContactAdapter(events, this);
            eventRecyclerView.setAdapter(adapter);
            noDataText.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.VISIBLE);
        }

        eventRecyclerView.setListener(viewHolder -> {
            int position = viewHolder.getAdapterPosition();
            final Uri eventUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, events.get(position).getId());

            // delete returns the number of rows removed. Zero means nothing was deleted, and the
            // list is left unchanged.
            int rows = contentResolver.delete(eventUri, null, null);
            if (rows > 0) {
                // The entry is removed from the list before notifyItemRemoved, so the adapter sees
                // the new size when it animates.
                events.remove(position);
                adapter.notifyItemRemoved(position);
                Toast.makeText(CalanderEventsManageActivity.this,
                        "Event deleted", Toast.LENGTH_SHORT).show();
                // After a delete succeeds, the empty state is checked again, so removing the last
                // event brings back the no-data text.
                if (events.size() > 0) {
                    noDataText.setVisibility(View.GONE);
                } else {
                    noDataText.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(CalanderEventsManageActivity.this,
                        "Failed to delete event", Toast.LENGTH_SHORT).show();


            }
        });

        LinearLayout bannerAdContainer = findViewById(R.id.adViewContainer);
        AdHelper.showBannerAd(CalanderEventsManageActivity.this, bannerAdContainer);


    }
}
