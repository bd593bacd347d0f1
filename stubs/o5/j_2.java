// Stand-in for the ads SDK's service singleton (called members only): its exception reporter.
package o5;

import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class j_2 {

    public static final j_2 A = new j_2();

    public final Reporter g = new Reporter();

    /** Logs each reported exception and keeps it with the place it came from. */
    public static final class Reporter {

        public final List<Pair<String, Throwable>> reported =
                Collections.synchronizedList(new ArrayList<>());

        public final void f(String where, Throwable error) {
            reported.add(new Pair<>(where, error));
            Log.w("Ads", where, error);
        }
    }
}
