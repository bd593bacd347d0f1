// Stand-in for the install referrer library's service connection (called members only): it reports the store
// service's connection to the app's listener.
package referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import tracking.InstallReferrerListener;

import com.android.installreferrer.commons.InstallReferrerCommons;
import com.android.installreferrer.api.InstallReferrerClientImpl;

public final class InstallListener implements ServiceConnection {
    public final InstallReferrerClientImpl client;
    public final InstallReferrerListener listener;

    public InstallListener(InstallReferrerClientImpl client, InstallReferrerListener listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        InstallReferrerCommons.logVerbose("Install Referrer service connected.");
        client.x = service;
        client.v = 2;
        listener.onInstallReferrerSetupFinished(0);
    }

    /**
     * The listener is never told of the loss here, unlike the install referrer library, which
     * calls its onInstallReferrerServiceDisconnected.
     */
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        InstallReferrerCommons.logWarn("Install Referrer service disconnected.");
        client.x = null;
        client.v = 0;
    }
}
