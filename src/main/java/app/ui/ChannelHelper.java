/*
 * Builds the notification channel for the app lock service and keeps its content hidden on the
 * lock screen. Both calls need API 26. The caller supplies the id, and IMPORTANCE_LOW posts the
 * notification without sound.
 */
package app.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/**
 * API 26 channel calls of the app lock service.
 */
public final class ChannelHelper {
    /** A quiet channel for the lock service's notification. */
    public static NotificationChannel createChannel(String id) {
        return new NotificationChannel(id, "App Lock Service", NotificationManager.IMPORTANCE_LOW);
    }

    /** Keeps the notification's content off the lock screen. */
    public static void ensureChannel(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }
}
