// Stand-in for the measurement SDK's stored settings (called members only), kept in SharedPreferences.
package v6;

import android.content.SharedPreferences;

public final class s0_2 {

    /** The recorded event ("auto?key=value"). */
    public final StringPref S;
    /** When that event was recorded, in ms since the epoch; 0 when none was. */
    public final LongPref T;

    public s0_2(SharedPreferences prefs) {
        this.S = new StringPref(prefs, "recorded_event");
        this.T = new LongPref(prefs, "recorded_event_time");
    }

    public static final class LongPref {

        public final SharedPreferences prefs;
        public final String key;

        public LongPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public final long a() {
            return prefs.getLong(key, 0L);
        }

        public final void b(long value) {
            prefs.edit().putLong(key, value).apply();
        }
    }

    public static final class StringPref {

        public final SharedPreferences prefs;
        public final String key;

        public StringPref(SharedPreferences prefs, String key) {
            this.prefs = prefs;
            this.key = key;
        }

        public final void d(String value) {
            prefs.edit().putString(key, value).apply();
        }
    }
}
