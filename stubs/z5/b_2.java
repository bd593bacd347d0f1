// Stand-in for the ads SDK's signal generator (called members only): initializes a WebView for signal collection.
package z5;

import android.content.Context;
import android.webkit.WebView;

import app.signal.SignalCollector;

import com.google.android.gms.internal.ads.EventTracker;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class b_2 {

    public final Context context;
    /** Receives the initialization events. */
    public final EventTracker G;
    /** Set once the WebView is initialized. */
    public final AtomicBoolean X = new AtomicBoolean();
    /** Initialization attempts retried so far. */
    public final AtomicInteger Y = new AtomicInteger();

    public b_2(Context context, EventTracker tracker) {
        this.context = context;
        this.G = tracker;
    }

    /**
     * (Re)initializes the WebView on the calling thread and reports the outcome to a
     * SignalCollector over this generator: onSuccess on success, onFailure (which may retry) on failure.
     */
    public final void V3() {
        // Any kind but 9 is fine here; the callbacks read only target.
        SignalCollector callback = new SignalCollector(22, this);
        j_2 signal;
        try {
            signal = new j_2(new WebView(context));
        } catch (RuntimeException e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(signal);
    }
}
