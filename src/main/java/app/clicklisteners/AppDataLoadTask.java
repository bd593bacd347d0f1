package app.clicklisteners;

import android.content.Context;
import android.os.AsyncTask;

import androidx.appcompat.widget.j_2;

import app.applock.PrefsManager;

/**
 * Gets the advertising id in the background and stores it (the same job as j_2 kind 18).
 */
public final class AppDataLoadTask extends AsyncTask<Void, Void, Void> {
    public final Context context;

    public AppDataLoadTask(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    protected final Void doInBackground(Void... params) {
        new j_2(context, PrefsManager.getInstance(context), 18).run();
        return null;
    }
}
