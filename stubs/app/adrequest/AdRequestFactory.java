// Stand-in for the Play services ads SDK's AdRequest, built from its builder (only its constructor is called).
package app.adrequest;

public final class AdRequestFactory {
    /**
     * Builder settings are dropped here.
     */
    public AdRequestFactory(AdRequestConfig builder) {
    }
}
