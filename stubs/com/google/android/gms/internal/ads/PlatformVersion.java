// Stand-in for the Play services ads SDK's platform version lookup (called members only).
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class PlatformVersion {
    /** The device's Android API level. */
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
