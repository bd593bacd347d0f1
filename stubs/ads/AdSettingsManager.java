// Stand-in for the Play services ads SDK's settings manager (called members only).
package ads;

import android.content.Context;
import android.provider.Settings;

import t5.AdDebugState;

public final class AdSettingsManager {
    /** Reads once whether ad debug logging is on: it is while developer options are on. */
    public static void refreshAdDebugLogging(Context context) {
        synchronized (AdDebugState.lock) {
            if (AdDebugState.enablementChecked) {
                return;
            }
            AdDebugState.loggingEnabled = Settings.Global.getInt(context.getContentResolver(),
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0;
            AdDebugState.enablementChecked = true;
        }
    }
}
