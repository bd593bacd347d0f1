package app.sdk;

import com.google.android.gms.internal.ads.PlatformVersion;

public final class SdkVersionHolder {
    public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();

    public final int getVersion() {
        // Not cached: every call delegates to PlatformVersion.getSdkVersion() again.
        return PlatformVersion.getSdkVersion();
    }
}
