/*
 * Runs the job that kind selects. Kinds 11 and 13 start the next screen and finish the current
 * one, and kind 15 runs the app lock loop. Each second the loop asks frontPackage which package is
 * in front and reads the lock list JSON again from lockStore. It then starts PinActivity where one
 * is due and saves relocked entries through AppLockJsonWriter. front and asked carry over from one
 * round to the next.
 */
package app.ui;

import android.app.NotificationManager;
import android.app.Service;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.service.notification.StatusBarNotification;

import com.galvivo.phonecleaner.MainActivity;
import com.galvivo.phonecleaner.ResultActivity;
import com.galvivo.phonecleaner.SplashScreen;
import com.galvivo.phonecleaner.appLock.AppLockService;
import com.galvivo.phonecleaner.appLock.PinActivity;

import java.util.List;

import app.applock.AppLockJsonWriter;
import app.clicklisteners.JunkCleanClickListener;
import com.google.gson.Gson;

/**
 * Kind 11 opens the result screen after the junk clean, 13 leaves the splash for the home screen,
 * 15 is the app lock service's loop.
 */
public final class ScreenStarter implements Runnable {
    public final int kind;
    /**
     * run casts this by kind: a JunkCleanClickListener for 11, a SplashScreen for 13 and an
     * AppLockService for 15. Any other kind does nothing.
     */
    public final Object target;
    /** Kind 15: the package last seen in front, and the one the PIN was last asked for. */
    public String front;
    public String asked;

    public ScreenStarter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 11:
                JunkCleanClickListener listener = (JunkCleanClickListener) target;
                listener.activity.startActivity(new Intent(listener.activity, ResultActivity.class));
                listener.activity.finish();
                return;
            case 13:
                SplashScreen splash = (SplashScreen) target;
                splash.startActivity(new Intent(splash, MainActivity.class));
                splash.finish();
                return;
            case 15:
                lockLoop((AppLockService) target);
                return;
        }
    }

    /**
     * Once a second: a locked entry in front gets the PIN screen, an unlocked one is locked again once
     * another app (not this one, not nothing) is in front. Ends on interrupt or when the service's
     * notification is gone.
     */
    public final void lockLoop(AppLockService service) {
        do {
            front = frontPackage(service, front);
            // asked is kept only while that package stays in front, so the PIN screen starts once
            // per stay. Any change of front clears it.
            if (asked != null && !asked.equals(front)) {
                asked = null;
            }
            List<AppLockEntry> entries = new Gson().fromJson(
                    service.lockStore.getAppLockList(), new ObjectWrapper(service).getType());
            if (entries != null) {
                boolean changed = false;
                for (AppLockEntry entry : entries) {
                    // An entry with isLocked true counts as unlocked here. False or null means the
                    // PIN is due whenever that package is in front.
                    boolean unlocked = Boolean.TRUE.equals(entry.isLocked);
                    // A null front matches no entry, since equalsIgnoreCase(null) is false.
                    if (entry.packageName.equalsIgnoreCase(front)) {
                        if (!unlocked && !front.equals(asked)) {
                            asked = front;
                            Intent intent = new Intent(service, PinActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("packageName", entry.packageName);
                            service.startActivity(intent);
                        }
                    } else if (unlocked && front != null && !front.equals(service.getPackageName())) {
                        // Relocking happens only when a known front is neither this entry nor this
                        // app itself. Example: A is unlocked and B comes to front, so A's isLocked
                        // turns false and the list is saved.
                        entry.isLocked = false;
                        changed = true;
                    }
                }
                if (changed) {
                    AppLockJsonWriter.appLockList = entries;
                    AppLockJsonWriter.saveAppLockList(service);
                }
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the loop at once. An interrupt at any other
                // point ends it at the while check.
                return;
            }
        } while (!Thread.currentThread().isInterrupted() && isForeground(service));
    }

    /** The package in front after the last ten seconds' usage events, starting from last. */
    public static String frontPackage(Context context, String last) {
        UsageStatsManager usage = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
        long now = System.currentTimeMillis();
        // The end is one millisecond past now, so events stamped exactly now are included.
        UsageEvents events = usage.queryEvents(now - 10000, now + 1);
        // Starting from last keeps the old answer when the window holds no resume or pause, as
        // when one app stays in front for a long time.
        String front = last;
        UsageEvents.Event event = new UsageEvents.Event();
        while (events != null && events.hasNextEvent()) {
            events.getNextEvent(event);
            // Events come oldest first, so the last resume wins, and a pause clears only the
            // current front. Example: resume A, resume B, pause A gives B; resume A, pause A gives
            // null.
            if (event.getEventType() == UsageEvents.Event.ACTIVITY_RESUMED) {
                front = event.getPackageName();
            } else if (event.getEventType() == UsageEvents.Event.ACTIVITY_PAUSED
                    && event.getPackageName().equals(front)) {
                front = null;
            }
        }
        return front;
    }

    /** Whether the service still shows its notification 1337 (always, with notifications off). */
    public static boolean isForeground(Service service) {
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // With notifications off the check cannot be made, so the loop then ends only on
        // interrupt.
        if (!manager.areNotificationsEnabled()) {
            return true;
        }
        for (StatusBarNotification notification : manager.getActiveNotifications()) {
            if (notification.getId() == 1337) {
                return true;
            }
        }
        return false;
    }
}
