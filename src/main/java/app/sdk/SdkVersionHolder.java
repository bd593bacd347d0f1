package app.sdk;

import com.google.android.gms.internal.ads.v_2;

public final class SdkVersionHolder {
    public static final SdkVersionHolder INSTANCE = new SdkVersionHolder();

    public final int getVersion() {
        // Not cached: every call delegates to v_2.u() again.
        return v_2.u();
    }
}
