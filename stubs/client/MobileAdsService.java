// Stand-in for the Play services ads SDK's settings service (called members only): on initialize it reports its
// ad source ready to its init listener.
package client;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.VideoOptionsParcel;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MobileAdsService {
    public InitListenerStub initListener;
    public boolean initialized;

    public final void setInitListener(InitListenerStub listener) throws RemoteException {
        initListener = listener;
    }

    public final void setVideoOptions(VideoOptionsParcel options) throws RemoteException {
    }

    public final void setRequestConfiguration(RequestConfigStub configuration) throws RemoteException {
    }

    /** Readies the test-ad source (no network) and reports each adapter's state. */
    public final void initialize(Context context) {
        initialized = context != null;
        Map<String, String> status = new LinkedHashMap<>();
        status.put(MobileAdsService.class.getName(), initialized ? "READY" : "NOT_READY");
        if (initListener != null) {
            initListener.onInitialized(status);
        }
    }
}
