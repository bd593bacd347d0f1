/*
 * Wraps the channel-id Notification.Builder constructor, which exists only from API 26, so it must
 * not be called on older devices.
 */
package notifybuilder;

import android.app.Notification;
import android.content.Context;

/**
 * API 26 notification builder of the app lock service.
 */
public final class NotificationBuilders {
    public static Notification.Builder newBuilder(Context context, String channelId) {
        return new Notification.Builder(context, channelId);
    }
}
