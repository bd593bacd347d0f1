/*
 * Database work picked by kind through a(), plus c(), which registers one callback with two parts.
 * The default kind writes one record per map entry through owner's i; kind 1 deletes rows from the
 * events table whose _id appears in the given iterable. c() forwards the callback to owner first
 * and payload second.
 */
package tasks;

import a5.c_2;

import c5.i_2;
import c5.j_2;

import d5.k_2;

import java.util.Map;
import java.util.Set;

public final class EventsDbTask implements e5.b_2, e9.a_2 {
    public final int kind;
    public final Object owner;
    public final Object payload;

    public EventsDbTask(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        k_2 eventsDao;
        switch (kind) {
            default:
                j_2 recordingHost = (j_2) owner;
                Map map = (Map) payload;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // The map values must be Integer; each is widened to long for the record, e.g.
                    // value 3 gives count 3L.
                    long count = ((Integer) entry.getValue()).intValue();
                    c_2 reason = c_2.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    // Each record pairs the entry's count and key with the fixed reason
                    // INVALID_PAYLOD.
                    eventsDao = (k_2) recordingHost.i;
                    eventsDao.c(new i_2(count, key, reason));
                }
                break;
            case 1:
                j_2 deletingHost = (j_2) owner;
                Iterable iterable = (Iterable) payload;
                eventsDao = (k_2) deletingHost.c;
                // An empty iterable is skipped, so no statement is built or run when there is
                // nothing to delete.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + k_2.i(iterable);
                    eventsDao.a().compileStatement(sql).execute();
                    break;
                }
        }
        return null;
    }

    @Override
    public final void c(e9.c_2 callback) {
        e9.a_2 first = (e9.a_2) owner;
        e9.a_2 second = (e9.a_2) payload;
        // Order matters only in that owner sees the callback before payload does.
        first.c(callback);
        second.c(callback);
    }
}
