/*
 * Shows the splash layout, schedules a ScreenStarter on the main thread after 2000 ms, and starts
 * an AppDataLoadTask when the stored ads id is empty. The other lifecycle overrides only call the
 * superclass and log under the tag ActivityLifeCycle, which makes the order of callbacks visible
 * in the log.
 */
package com.galvivo.phonecleaner;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import app.applock.PrefsManager;

import app.clicklisteners.AppDataLoadTask;

import app.delegate.BaseActivity;
import app.ui.ScreenStarter;

public class SplashScreen extends BaseActivity {
    public PrefsManager prefManager;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        setContentView(R.layout.activity_splash_screen);
        prefManager = PrefsManager.getInstance(this);
        Log.d("ActivityLifeCycle","onCreate Called");

        // A Handler bound to the main looper makes the ScreenStarter run on the UI thread 2,000 ms
        // after this point.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new ScreenStarter(13,this),2000);

        // The load task starts only when getGoogleAdsId returns an empty string; the timer above
        // is scheduled either way, so the two run independently of each other.
        if (prefManager.getGoogleAdsId().equalsIgnoreCase("")){
            new AppDataLoadTask(this).execute();
        }

    }
    @Override
    public final void onStart() {
        super.onStart();
        Log.d("ActivityLifeCycle","onStart Called");
    }
    @Override
    public final void onPause() {
        super.onPause();
        Log.d("ActivityLifeCycle","onPause Called");
    }
    @Override
    public final void onResume() {
        super.onResume();
        Log.d("ActivityLifeCycle","onResume Called");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("ActivityLifeCycle","onStop Called");
    }
    @Override
    public final void onRestart() {
        super.onRestart();
        Log.d("ActivityLifeCycle","onRestart Called");
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("ActivityLifeCycle","onDestroy Called");
    }
}
