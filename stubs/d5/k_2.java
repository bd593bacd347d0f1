// Stand-in for the transport runtime's SQLite event store (called members only).
package d5;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import c5.i_2;

/**
 * Keeps events in the "events" table of an SQLite database: one row per record, with its id in
 * {@code _id}.
 */
public final class k_2 {
    public final SQLiteDatabase db;

    public k_2(SQLiteDatabase db) {
        this.db = db;
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + " event_count INTEGER NOT NULL, event_key TEXT NOT NULL, reason TEXT NOT NULL)");
    }

    /** The database. */
    public final SQLiteDatabase a() {
        return db;
    }

    /** Saves the record as one row of the events table. */
    public final void c(i_2 record) {
        SQLiteStatement insert = db.compileStatement(
                "INSERT INTO events (event_count, event_key, reason) VALUES (?, ?, ?)");
        try {
            insert.bindLong(1, record.count);
            insert.bindString(2, record.key);
            insert.bindString(3, record.reason.name());
            insert.executeInsert();
        } finally {
            insert.close();
        }
    }

    /** The ids as an SQL list, "(1, 2, 3)"; each is read as a number, so only digits reach the SQL. */
    public static String i(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Object id : ids) {
            if (list.length() > 1) {
                list.append(", ");
            }
            list.append(((Number) id).longValue());
        }
        return list.append(')').toString();
    }
}
