/*
 * Runs off the main thread and asks ActivityManager to kill the background processes of every
 * installed package except this app. It then posts updateMemoryInfo to the UI thread so the junk
 * screen's RAM figures are read again after the loop.
 */
package app.clicklisteners;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.galvivo.phonecleaner.JunkFileActivity;

/**
 * Kills the background processes of every other installed package, then refreshes the junk
 * screen's RAM figures on the UI thread.
 */
public final class ProcessKillerThread extends Thread {
    public final JunkFileActivity activity;

    public ProcessKillerThread(JunkFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityManager activityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo info : activity.getPackageManager().getInstalledApplications(0)) {
            // Skipping its own package keeps this app's processes out of the kill loop.
            if (!info.packageName.equals(activity.getPackageName())) {
                activityManager.killBackgroundProcesses(info.packageName);
            }
        }
        // Views may only be touched on the UI thread, hence the post instead of a direct call from
        // this thread.
        activity.runOnUiThread(activity::updateMemoryInfo);
    }
}
