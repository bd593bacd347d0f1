// Stand-in for the ads SDK's initialization-complete listener as the app registers it: it logs the status.
package sdk;

import android.util.Log;

import java.util.Map;

public final class AdsInitCallback {
    public final void onInitializationComplete(Map<String, String> initStatus) {
        Log.d("AdsInit", "initialization complete: " + initStatus);
    }
}
