// Stand-in for androidx.profileinstaller's receiver: a BroadcastReceiver whose result code its diagnostics callback sets.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ProfileInstallReceiver extends BroadcastReceiver {

    /** Compiling an ART profile is the platform's job; this stand-in only logs the request. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // No profile is written and no result code is set, unlike the library receiver.
        Log.d("ProfileInstaller", "Received " + (intent == null ? null : intent.getAction()));
    }
}
