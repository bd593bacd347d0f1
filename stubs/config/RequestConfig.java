// Stand-in for the Play services ads SDK's RequestConfiguration (called members only); -1 means unset.
package config;

public final class RequestConfig {
    public int tagForChildDirectedTreatment = -1;
    public int tagForUnderAgeOfConsent = -1;
}
