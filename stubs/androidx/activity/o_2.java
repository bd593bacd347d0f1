// Stand-in for androidx.activity's back callback API helpers (called members only).
package androidx.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class o_2 {
    /** Registers the callback on the dispatcher, ahead of the default ones (overlay priority). */
    public static void m(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }

    /** The object as a back callback. */
    public static OnBackInvokedCallback b(Object callback) {
        return (OnBackInvokedCallback) callback;
    }
}
