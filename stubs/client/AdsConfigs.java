// Stand-in for the Play services ads SDK's flag holder (called members only).
package client;

import com.google.android.gms.internal.ads.AdsFlag;

public final class AdsConfigs {
    public static final AdsConfigs settings = new AdsConfigs();

    public final AdsFlag.Values flags = new AdsFlag.Values();
}
