/*
 * Registers a ContentProvider under the authority media, whose images and video tables live in an
 * in-memory SQLite database. add writes a real file under external storage and inserts its row
 * with a rising date_added. The provider then answers queries, and deletes by row id, for the code
 * under test.
 */
package com.galvivo.phonecleaner;

import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.Robolectric;

/** MediaStore's "images" and "video" tables (Robolectric's own fake mixes them). */
public final class MediaRows extends ContentProvider {
    /**
     * Remembers the context the provider was registered for, so each new application gets one
     * registration and later adds reuse it.
     */
    static Context phone;
    /**
     * Static and only ever incremented, so each added row is newer than every earlier one, across
     * tests too.
     */
    static long added;
    final SQLiteDatabase db = SQLiteDatabase.create(null);

    /** Saves a file and adds its row, newest; its path. */
    public static String add(Context context, String table, String name, byte[] bytes) throws Exception {
        if (phone != context) {
            phone = context;
            Robolectric.setupContentProvider(MediaRows.class, "media");
        }
        File file = new File(Environment.getExternalStorageDirectory(), table + "/" + name);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), bytes);
        ContentValues row = new ContentValues();
        row.put("_data", file.getPath());
        row.put("date_added", ++added);
        context.getContentResolver().insert(Uri.parse("content://media/external/" + table + "/media"), row);
        return file.getPath();
    }

    @Override
    public boolean onCreate() {
        db.execSQL("create table images(_id integer primary key, _data, date_added)");
        db.execSQL("create table video(_id integer primary key, _data, date_added)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
        return db.query(uri.getPathSegments().get(1), columns, where, args, null, null, order);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert(uri.getPathSegments().get(1), null, values));
    }

    @Override
    public int delete(Uri uri, String where, String[] args) {
        // Deletes only the row whose _id is the URI's last segment and ignores the given
        // selection.
        return db.delete(uri.getPathSegments().get(1), "_id=?", new String[]{uri.getLastPathSegment()});
    }

    @Override
    public int update(Uri uri, ContentValues values, String where, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
