// Stand-in for the Play services ads SDK's request configuration parcel (only its constructor is called).
package client;

import config.RequestConfig;

public final class RequestConfigStub {
    /**
     * Ignores the configuration, while the SDK's parcel keeps its settings.
     */
    public RequestConfigStub(RequestConfig configuration) {
    }
}
