/*
 * One shared instance. InstallReferrerListener reads referrerClient from it, so the client must be
 * stored here before the referrer callback arrives.
 */
package tracking;

import app.applock.PrefsManager;

import com.android.installreferrer.api.InstallReferrerClientImpl;

/**
 * The app's install and daily tracking state: its prefs and the install referrer client.
 */
public final class TrackerHolder {
    public static final TrackerHolder INSTANCE = new TrackerHolder();

    public PrefsManager prefsManager;
    public InstallReferrerClientImpl referrerClient;
}
