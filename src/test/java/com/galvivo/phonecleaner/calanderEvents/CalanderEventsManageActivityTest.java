/*
 * Test of the calendar event cleaner. Events, an in-memory SQLite provider, answers for the
 * CalendarContract authority, and the test inserts rows into its table t directly before opening
 * the activity. listed packs the no-data visibility, the listed titles, the stored titles and the
 * toast state into one string. That string shows both what the screen lists and what the provider
 * still holds after each delete.
 */
package com.galvivo.phonecleaner.calanderEvents;

import static org.junit.Assert.*;

import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.MotionEvent;

import com.galvivo.phonecleaner.R;
import com.galvivo.phonecleaner.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Past single calendar events: listed newest first, deleted by a swipe or by a confirmed tap. */
@RunWith(RobolectricTestRunner.class)
public class CalanderEventsManageActivityTest {
    private SQLiteDatabase db;

    @Test
    public void listsPastSingleEventsAndDeletesThemBySwipeOrTap() {
        TestApp.start();
        db = Robolectric.setupContentProvider(Events.class, CalendarContract.AUTHORITY).db;
        // h is one hour in milliseconds.
        long now = System.currentTimeMillis(), h = 3_600_000L;
        // Weekly has a recurrence rule and Future starts an hour ahead, so neither is listed. The
        // empty list shows the no-data text (0).
        db.execSQL("insert into t(title, dtstart, rrule) values('Weekly', ?, 'FREQ=WEEKLY'), ('Future', ?, null)",
                new Object[]{now - 5 * h, now + h});
        assertEquals("0: | Weekly,Future | 0 null", listed(open()));

        db.execSQL("insert into t(title, dtstart) values('Old', ?), ('Recent', ?), ('Mid', ?)",
                new Object[]{now - 9 * h, now - h, now - 3 * h});
        var a = open();
        // The three past single events are listed by start time, newest first: Recent (1 h ago),
        // Mid (3 h) and Old (9 h).
        assertEquals("8: Recent Mid Old | Weekly,Future,Old,Recent,Mid | 0 null", listed(a));

        // The touch moves right from x 50 through 350 to 650 at y 10 over 20 ms. This swipes the
        // first row (Recent) and deletes it from the provider with an "Event deleted" toast.
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            a.eventRecyclerView.dispatchTouchEvent(MotionEvent.obtain(0, 10 * i, actions[i], 50 + 300 * i, 10, 0));
        }
        assertEquals("8: Mid Old | Weekly,Future,Old,Mid | 1 Event deleted", listed(a));

        tapAndConfirm(a);
        assertEquals("8: Old | Weekly,Future,Old | 2 Event deleted", listed(a));

        // Old is removed behind the activity's back. The provider's delete then affects 0 rows,
        // the toast reads "Event not found", and Old stays in the list.
        db.execSQL("delete from t where title = 'Old'");
        tapAndConfirm(a);
        assertEquals("8: Old | Weekly,Future | 3 Event not found", listed(a));

        a.findViewById(R.id.mIvBack).performClick();
        assertTrue(a.isFinishing());
    }

    /** "No data" visibility (0 shown, 8 gone), listed titles, stored titles, toasts shown and the last one. */
    private String listed(CalanderEventsManageActivity a) {
        assertEquals(a.events.size(), a.eventRecyclerView.rows.getChildCount());
        var s = new StringBuilder(a.noDataText.getVisibility() + ": ");
        for (var event : a.events) {
            s.append(event.title).append(' ');
        }
        return s + "| " + DatabaseUtils.stringForQuery(db, "select group_concat(title) from t", null) + " | "
                + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast();
    }

    private static CalanderEventsManageActivity open() {
        return Robolectric.buildActivity(CalanderEventsManageActivity.class).setup().get();
    }

    private static void tapAndConfirm(CalanderEventsManageActivity a) {
        a.eventRecyclerView.rows.getChildAt(0).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs work posted by the confirm handler, including the toast and the list
        // refresh, before listed reads them.
        ShadowLooper.idleMainLooper();
    }

    /** The calendar provider's events table. */
    public static class Events extends ContentProvider {
        /**
         * Passing null to SQLiteDatabase.create gives an in-memory database, so each provider
         * instance starts with an empty table.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);

        @Override public boolean onCreate() {
            db.execSQL("create table t(_id integer primary key, title, dtstart integer, dtend, rrule,"
                    + " calendar_displayName, calendar_access_level)");
            return true;
        }
        @Override public Cursor query(Uri u, String[] c, String w, String[] a, String o) {
            // The URI is ignored. The projection, selection, arguments and sort order from the
            // activity go straight to table t.
            return db.query("t", c, w, a, null, null, o);
        }
        @Override public int delete(Uri u, String w, String[] a) {
            // The selection is ignored and the row is chosen by the id in the URI's last path
            // segment. The return value is the number of rows removed, so it is 0 once the row is
            // gone.
            return db.delete("t", "_id = ?", new String[]{u.getLastPathSegment()});
        }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int update(Uri u, ContentValues v, String w, String[] a) { return 0; }
        @Override public String getType(Uri u) { return null; }
    }
}
