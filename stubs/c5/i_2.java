// Stand-in for the transport runtime's dropped-event record (called members only).
package c5;

import a5.c_2;

/**
 * How many events with this key were dropped, and why.
 */
public final class i_2 {
    public final long count;
    public final String key;
    public final c_2 reason;

    public i_2(long count, String key, c_2 reason) {
        this.count = count;
        this.key = key;
        this.reason = reason;
    }
}
