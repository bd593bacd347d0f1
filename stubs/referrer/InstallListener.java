// Stand-in for the install referrer library's service connection (called members only): it reports the store
// service's connection to the app's listener.
package referrer;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.activity.result.d_2;

import com.android.installreferrer.commons.InstallReferrerCommons;
import com.android.installreferrer.api.InstallReferrerClientImpl;

public final class InstallListener implements ServiceConnection {
    public final InstallReferrerClientImpl client;
    public final d_2 listener;

    public InstallListener(InstallReferrerClientImpl client, d_2 listener, int kind) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        InstallReferrerCommons.logVerbose("Install Referrer service connected.");
        client.x = service;
        client.v = 2;
        listener.u(0);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        InstallReferrerCommons.logWarn("Install Referrer service disconnected.");
        client.x = null;
        client.v = 0;
    }
}
