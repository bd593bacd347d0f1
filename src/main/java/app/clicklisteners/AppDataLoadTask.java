/*
 * Runs AppRunnable kind 18 off the main thread; that job looks up the advertising id and commits
 * it under "googleAdsId".
 */
package app.clicklisteners;

import android.content.Context;
import android.os.AsyncTask;

import app.applock.PrefsManager;
import app.threading.AppRunnable;

/**
 * Gets the advertising id in the background and stores it (the same job as AppRunnable kind 18).
 */
public final class AppDataLoadTask extends AsyncTask<Void, Void, Void> {
    public final Context context;

    public AppDataLoadTask(Context context) {
        // The application context outlives the task, so a finished activity is not held while the
        // lookup runs; the fallback covers a context with no application context.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        new AppRunnable(context, PrefsManager.getInstance(context), 18).run();
        return null;
    }
}
