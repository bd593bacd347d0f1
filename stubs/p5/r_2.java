// Stand-in for the ads SDK's client singleton (called members only): holds the flag values in force.
package p5;

import com.google.android.gms.internal.ads.AdsFlag;

public final class r_2 {

    public static final r_2 d = new r_2();

    public final AdsFlag.Values flagValues = new AdsFlag.Values();
}
