// Stand-in for the install referrer library's log helper (called members only).
package com.android.installreferrer.commons;

import android.util.Log;

public final class InstallReferrerCommons {
    public static final String TAG = "InstallReferrerClient";

    public static void logVerbose(String message) {
        // Logs with no Log.isLoggable check, unlike the library's helper.
        Log.v(TAG, message);
    }

    public static void logWarn(String message) {
        Log.w(TAG, message);
    }
}
