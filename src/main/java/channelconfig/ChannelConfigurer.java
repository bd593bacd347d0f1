/*
 * Sets a channel's notification light to blue. The color applies only when lights are enabled on
 * that channel.
 */
package channelconfig;

import android.app.NotificationChannel;
import android.graphics.Color;

/**
 * API 26 channel settings of the app lock service.
 */
public final class ChannelConfigurer {
    /** Blue notification light. */
    public static void configure(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }
}
