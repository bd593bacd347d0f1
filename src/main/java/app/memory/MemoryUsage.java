/*
 * Reports what share of the device's RAM is in use, as ActivityManager sees it.
 */
package app.memory;

import android.app.ActivityManager;
import android.content.Context;

/**
 * RAM figures from ActivityManager.MemoryInfo.
 */
public final class MemoryUsage {

    /** The used share of RAM, in percent (0 when the total is unknown). */
    public static float getUsedRamPercent(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        if (info.totalMem <= 0) {
            return 0;
        }
        // Multiplying by 100f moves the long difference into float math: a total of 8000 with 2000
        // available gives 6000 * 100 / 8000 = 75.0.
        return (info.totalMem - info.availMem) * 100f / info.totalMem;
    }
}
