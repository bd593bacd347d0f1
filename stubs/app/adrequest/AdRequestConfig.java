// Stand-in for the Play services ads SDK's AdRequest.Builder (only its constructor is called).
package app.adrequest;

public final class AdRequestConfig {
}
