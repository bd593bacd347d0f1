// Stand-in for the Play services ads SDK's initialization listener binder (called members only).
package client;

import java.util.Map;

public final class InitListenerStub {
    public final MobileAdsManager manager;

    public InitListenerStub(MobileAdsManager manager) {
        this.manager = manager;
    }

    public final void onInitialized(Map<String, String> status) {
        manager.onInitialized(status);
    }
}
