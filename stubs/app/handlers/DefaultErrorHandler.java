// Stand-in for Glide's default strategy for throwables of its executors' threads (called members only).
package app.handlers;

import android.util.Log;

import app.threading.ErrorHandler;

/**
 * Logs what a thread threw.
 */
public final class DefaultErrorHandler implements ErrorHandler {
    private static final String TAG = "GlideExecutor";

    /** The argument is a compiler-made marker and carries nothing. */
    public DefaultErrorHandler(Object marker) {
    }

    @Override
    public final void handleError(Throwable throwable) {
        if (throwable != null) {
            // Logs with no Log.isLoggable check, unlike Glide's default strategy, which logs only
            // when the tag is loggable at ERROR.
            Log.e(TAG, "Request threw uncaught throwable", throwable);
        }
    }
}
