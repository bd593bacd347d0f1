/*
 * Runs EventsDbTask kinds against an in-memory SQLite database. Kind 0 saves a map of keys and
 * counts into events, kind 1 deletes rows by id, and kind 3's c passes a callback on to two
 * handlers.
 */
package tasks;

import static org.junit.Assert.assertEquals;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import com.galvivo.phonecleaner.TestApp;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EventsDbTaskTest {
    @Test
    public void kindZeroSavesEntriesAndKindOneDeletesIds() {
        TestApp.start();
        SQLiteDatabase db = SQLiteDatabase.create(null);
        c5.j_2 host = new c5.j_2(new d5.k_2(db), new d5.k_2(db));
        // The TreeMap fixes the order, so a gets _id 1 and b gets _id 2. The text
        // 12aINVALID_PAYLOD reads as id 1, count 2, key a, then the reason.
        new EventsDbTask(host, 0, new TreeMap<>(Map.of("a", 2, "b", 5))).a();
        String rows = "SELECT group_concat(_id || event_count || event_key || reason) FROM events";
        assertEquals("12aINVALID_PAYLOD,25bINVALID_PAYLOD", DatabaseUtils.stringForQuery(db, rows, null));
        // An empty id list deletes nothing; the list [1] then removes only a's row.
        new EventsDbTask(host, 1, List.of()).a();
        new EventsDbTask(host, 1, List.of(1L)).a();
        assertEquals("25bINVALID_PAYLOD", DatabaseUtils.stringForQuery(db, rows, null));
    }

    @Test
    public void handsCallbackToOwnerThenPayload() {
        StringBuilder got = new StringBuilder();
        e9.c_2 callback = new e9.c_2() { };
        new EventsDbTask((e9.a_2) c -> got.append("owner ").append(c == callback), 3,
                (e9.a_2) c -> got.append(" payload ").append(c == callback)).c(callback);
        assertEquals("owner true payload true", got.toString());
    }
}
