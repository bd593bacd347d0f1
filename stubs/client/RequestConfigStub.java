// Stand-in for the Play services ads SDK's request configuration parcel (called members only).
package client;

import config.RequestConfig;

public final class RequestConfigStub {
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;

    public RequestConfigStub(RequestConfig configuration) {
        this.tagForChildDirectedTreatment = configuration.tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = configuration.tagForUnderAgeOfConsent;
    }
}
