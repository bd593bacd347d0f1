package tracking;

import app.applock.PrefsManager;

import com.google.android.gms.internal.ads.lx0;

/**
 * The app's install and daily tracking state: its prefs and the install referrer client.
 */
public final class TrackerHolder {
    public static final TrackerHolder INSTANCE = new TrackerHolder();

    public PrefsManager prefsManager;
    public lx0 referrerClient;
}
