/*
 * One shared instance reached through INSTANCE; both fields start null until other code assigns
 * them.
 */
package tracking;

import app.applock.PrefsManager;

/**
 * The app's internal ad SDK: its prefs and the listener told when an offer is stored.
 */
public final class SdkHolder {
    public static final SdkHolder INSTANCE = new SdkHolder();

    public PrefsManager prefsManager;
    public Object value;
}
