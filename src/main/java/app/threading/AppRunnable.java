/*
 * One Runnable type carries several jobs, chosen by kind, with target and arg cast to what that
 * job needs; the two constructors differ only in argument order. Kind 11 posts progress to an
 * AiCleanupActivity's handler. Kinds 12 and 16 call AdTrackingBackend with ids from shared
 * preferences. Kind 17 writes a WebView user agent into a one-element array, 18 stores the
 * advertising id, and any other kind runs arg for NamedThreadFactory.
 */
package app.threading;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Process;
import android.util.Log;
import android.webkit.WebView;

import adsidentifier.AdsIdentifier;

import app.applock.PrefsManager;

import backend.AdTrackingBackend;

import com.galvivo.phonecleaner.aiCleanup.AiCleanupActivity;
import com.galvivo.phonecleaner.aiCleanup.ShowFilesActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

import model.Offer;

import tracking.SdkHolder;
import tracking.TrackerHolder;

/**
 * The app's runnables; {@code kind} selects the job:
 * 11 the AI cleanup scan, 12 the daily tracking ping, 16 fetching the current offer, 17 the WebView user agent,
 * 18 the advertising id, 20 a thread body of NamedThreadFactory.
 */
public final class AppRunnable implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Meaning depends on kind: a directory list, a Context, a String[] holder, a PrefsManager or a
     * Runnable.
     */
    public final Object arg;

    public AppRunnable(Object target, int kind, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    public AppRunnable(Object target, Object arg, int kind) {
        this(target, kind, arg);
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11: {
                // Walks the directory list, showing each path and the share done, then opens the results.
                final AiCleanupActivity activity = (AiCleanupActivity) target;
                final ArrayList directories = (ArrayList) arg;
                // total is both the loop bound and the divisor; with an empty list no progress is
                // posted and the results screen opens at once.
                final int total = directories.size();
                for (int i = 0; i < total; i++) {
                    final String path = (String) directories.get(i);
                    // done is a final copy of the count for the lambda; the third of four
                    // directories shows 3 * 100 / 4 = 75%.
                    final int done = i + 1;
                    // Views are touched only inside the handler's posts; posts run in order, so
                    // the results screen opens after the last progress update.
                    activity.handler.post(() -> {
                        activity.progressValue = done;
                        activity.progressBar.setProgress(done);
                        activity.progressText.setText(done * 100 / total + "%");
                        activity.statusText.setText(path);
                    });
                }
                activity.handler.post(() -> activity.startActivity(new Intent(activity, ShowFilesActivity.class)));
                return;
            }
            case 12: {
                TrackerHolder tracker = (TrackerHolder) target;
                SharedPreferences prefs = tracker.prefsManager.prefs;
                // Missing preferences are sent as empty strings, and the answer is only logged.
                int answer = AdTrackingBackend.dailyPing(prefs.getString("UserUnitId", ""),
                        ((Context) arg).getPackageName(), prefs.getString("googleAdsId", ""),
                        prefs.getString("DailyTracking", ""));
                Log.d("trackerClassTag", "daily tracking sent, answer " + answer);
                return;
            }
            case 16: {
                // Stores the backend's current offer and tells the SDK's listener.
                SdkHolder sdk = (SdkHolder) target;
                SharedPreferences prefs = sdk.prefsManager.prefs;
                String json = AdTrackingBackend.currentOffer(prefs.getString("UserUnitId", ""),
                        ((Context) arg).getPackageName());
                // A null or empty reply leaves the stored offer and the IsNativeLoad flag
                // unchanged.
                if (json == null || json.isEmpty()) {
                    Log.d("AppicSdk", "No offer");
                    return;
                }
                Offer offer = new Gson().fromJson(json, Offer.class);
                sdk.prefsManager.saveOffer(offer);
                // commit writes synchronously, so the flag is saved before any waiting thread is
                // woken.
                prefs.edit().putBoolean("IsNativeLoad", true).commit();
                Object listener = sdk.value;
                if (listener != null) {
                    // notifyAll requires holding the object's monitor, hence the synchronized
                    // block; it wakes threads waiting on sdk.value.
                    synchronized (listener) {
                        listener.notifyAll();
                    }
                }
                return;
            }
            case 17:
                ((String[]) arg)[0] = new WebView((Context) target).getSettings().getUserAgentString();
                return;
            case 18: {
                String adsId = AdsIdentifier.getId((Context) target);
                SharedPreferences.Editor editor = ((PrefsManager) arg).prefs.edit();
                editor.putString("googleAdsId", adsId);
                // commit rather than apply, so the id is stored before run returns.
                editor.commit();
                return;
            }
            default: {
                // 20: runs the task at background priority; what it throws goes to the factory's handler.
                Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
                // Catching Throwable passes every failure, errors included, to errorHandler
                // instead of letting it escape run.
                try {
                    ((Runnable) arg).run();
                } catch (Throwable t) {
                    ((NamedThreadFactory) target).errorHandler.handleError(t);
                }
            }
        }
    }
}
