// Stand-in for the install referrer library's log helper (called members only).
package com.bumptech.glide;

import android.util.Log;

public final class c_2 {
    public static final String TAG = "InstallReferrerClient";

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }
}
