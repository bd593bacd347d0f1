/*
 * Immutable value object for one calendar event, which ContactAdapter kind 3 binds to a row.
 */
package adapter;

/**
 * One calendar event row: provider id, title, time in millis and the calendar's name.
 */
public final class CalendarEvent {
    public final long id;
    public final String title;
    /**
     * Epoch milliseconds, turned into a Date when the row is bound.
     */
    public final long time;
    public final String calendarName;

    public CalendarEvent(long id, String title, long time, String calendarName) {
        this.id = id;
        this.title = title;
        this.time = time;
        this.calendarName = calendarName;
    }

    public final long getId() {
        return id;
    }
}
