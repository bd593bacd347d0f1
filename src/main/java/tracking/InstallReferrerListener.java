/*
 * Two constructors fill separate fields: the Context and date pair backs
 * onInstallReferrerSetupFinished, and the Uri one only stores content info. On a connected client,
 * the first use reads the referrer and reports the install through AdTrackingBackend with the
 * stored unit id, package name and date. It then records success in prefs.
 */
package tracking;

import android.content.ClipDescription;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.RemoteException;
import android.util.Log;

import app.applock.PrefsManager;

import backend.AdTrackingBackend;

import com.android.installreferrer.api.InstallReferrerClientImpl;

/**
 * Kind 0: the app's install referrer listener (onInstallReferrerSetupFinished gets the connection's result
 * code). Kind 6: the content info (content uri, description, link uri) below API 25.
 */
public final class InstallReferrerListener {
    public Context context;
    public String currentDate;

    public Uri contentUri;
    public ClipDescription description;
    public Uri linkUri;

    public InstallReferrerListener(Context context, String currentDate) {
        this.context = context;
        this.currentDate = currentDate;
    }

    public InstallReferrerListener(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int flags) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    /** Code 0 (connected): reports the install with the referrer; TrackInstallation true once taken. */
    public final void onInstallReferrerSetupFinished(int code) {
        // Any code but 0 only logs the code and leaves the prefs untouched.
        if (code != 0) {
            Log.d("trackerClassTag", "Install referrer not available, response code " + code);
            return;
        }
        // Read from the shared TrackerHolder, so it must already be stored there when this
        // callback runs.
        InstallReferrerClientImpl client = TrackerHolder.INSTANCE.referrerClient;
        SharedPreferences prefs = PrefsManager.getInstance(context).prefs;
        try {
            String referrer = client.getInstallReferrer();
            int answer = AdTrackingBackend.trackInstall(prefs.getString("UserUnitId", ""),
                    context.getPackageName(), referrer, currentDate);
            Log.d("trackerClassTag", "install tracked, answer " + answer);
            // Only an answer of 200 sets TrackInstallation; any other answer is logged and leaves
            // the flag as it was.
            if (answer == 200) {
                prefs.edit().putBoolean("TrackInstallation", true).commit();
            }
        } catch (RemoteException | RuntimeException e) {
            Log.w("trackerClassTag", "Install referrer could not be read", e);
        } finally {
            // Once the read has been tried, the connection is ended whether the read succeeded,
            // threw or got a non-200 answer.
            client.endConnection();
        }
    }
}
