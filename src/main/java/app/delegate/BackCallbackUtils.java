/*
 * Static helpers for the platform back-invocation API: get an activity's dispatcher, register a
 * BackCallbackAdapter bound to an ActivityDelegate, and unregister a callback, with dispatchers
 * passed as plain Objects.
 */
package app.delegate;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackCallbackUtils {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
    public static OnBackInvokedCallback registerBackCallback(Object obj, ActivityDelegate activityDelegate) {
        Objects.requireNonNull(activityDelegate);
        BackCallbackAdapter callback = new BackCallbackAdapter(activityDelegate);
        androidx.activity.o_2.m((OnBackInvokedDispatcher) obj, callback);
        // The adapter is returned so the caller can pass it back later for unregistering.
        return callback;
    }

    public static void unregisterBackCallback(Object obj, Object obj2) {
        OnBackInvokedCallback callback = androidx.activity.o_2.b(obj2);
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(callback);
    }
}
