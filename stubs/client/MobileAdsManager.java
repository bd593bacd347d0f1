// Stand-in for the Play services ads SDK's settings manager (called members only): one shared instance; with the
// SDK's flags off, initialize(Context) runs on the calling thread and hands each pending callback the status.
package client;

import android.content.Context;

import java.util.ArrayList;
import java.util.Map;

import config.RequestConfig;
import sdk.AdsInitCallback;

public final class MobileAdsManager {
    private static MobileAdsManager instance;

    public final Object lock = new Object();
    public final Object initLock = new Object();
    /** Initialization was claimed and has not finished yet. */
    public boolean initStarted;
    /** Initialization finished; its status waits for callbacks that are still pending. */
    public boolean initPending;
    public final ArrayList<AdsInitCallback> pendingCallbacks = new ArrayList<>();
    public final Object service = new MobileAdsService();
    public final Object requestConfig = new RequestConfig();
    /** The status of the finished initialization (adapter name to state), null before. */
    public Map<String, String> status;

    public static synchronized MobileAdsManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsManager();
        }
        return instance;
    }

    public final void setAppContext(Context context) {
    }

    /** Initializes the service here, on the calling thread. */
    public final void initialize(Context context) {
        ((MobileAdsService) service).initialize(context);
    }

    /** Called by the init listener when the service finished. */
    public final void onInitialized(Map<String, String> initStatus) {
        synchronized (lock) {
            status = initStatus;
            initStarted = false;
            initPending = true;
            flushPending();
        }
    }

    /** Hands the status to every pending callback and forgets them. */
    public final void flushPending() {
        synchronized (lock) {
            ArrayList<AdsInitCallback> callbacks = new ArrayList<>(pendingCallbacks);
            pendingCallbacks.clear();
            for (AdsInitCallback callback : callbacks) {
                callback.onInitializationComplete(status);
            }
        }
    }
}
