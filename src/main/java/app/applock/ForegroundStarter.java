/*
 * Moves a service into the foreground with the given notification, declaring the special use
 * foreground service type.
 */
package app.applock;

import android.app.Notification;
import android.app.Service;
import android.content.pm.ServiceInfo;

/**
 * API 34 foreground start of the app lock service.
 */
public final class ForegroundStarter {
    /** Starts the service in the foreground with id 1337 as a special use service. */
    public static void startSpecialUse(Service service, Notification notification) {
        // A later startForeground or notify with the same id updates that notification rather than
        // adding another.
        service.startForeground(1337, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
    }
}
