/*
 * Builds a ComponentName for WorkManager's SystemJobService, taking the package from the
 * application context of whatever context is passed in.
 */
package app.jobs;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

import c2.p_2;

public final class SystemJobInfoConverter {
    public static final String TAG = p_2.m("SystemJobInfoConverter");
    public final ComponentName component;

    public SystemJobInfoConverter(Context context) {
        Context appContext = context.getApplicationContext();
        component = new ComponentName(appContext, SystemJobService.class);
    }
}
