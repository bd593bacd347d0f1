// Stand-in for the Play services ads SDK's LoadAdError as the interstitial callback gets it (called members only).
package app.ads;

public final class AdLoadError extends i5.l_2 {
    public AdLoadError(int code, String message) {
        super(code, message);
    }
}
