/*
 * Keeps the app locker running as a foreground service. Each onStartCommand call sets up a
 * notification channel on API 26 and above and builds a notification that opens MainActivity. It
 * then promotes the service to the foreground, stores the PrefsManager instance in lockStore and
 * starts a new thread running ScreenStarter with code 15. START_STICKY asks the system to recreate
 * the service after killing it. Binding is not offered.
 */
package com.galvivo.phonecleaner.appLock;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.widget.Toast;

import channelconfig.ChannelConfigurer;

import com.galvivo.phonecleaner.MainActivity;
import com.galvivo.phonecleaner.R;

import app.applock.ForegroundStarter;
import app.applock.PrefsManager;
import app.ui.ChannelHelper;
import app.ui.ScreenStarter;

import notifybuilder.NotificationBuilders;

public class AppLockService extends Service {
    public PrefsManager lockStore;
    /**
     * Request code 0 for the notification's PendingIntent.
     */
    public static final int defaultFlag=0;

    @Override
    public final IBinder onBind(Intent intent) {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }
    @Override
    public final void onDestroy(){
        super.onDestroy();

        // Passing true also removes the ongoing notification.
        stopForeground(true);
        Toast.makeText(this, "foreground service distroyed.", Toast.LENGTH_LONG).show();

    }
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {


        // getOpPackageName needs API 29, so older devices use a fixed id; the notification builder
        // below reuses this id so the notification lands on this channel.
        String NOTIFICATION_CHANNEL_ID =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? getOpPackageName() : "com.galvivo.servisetesting";
        // Notification channels exist only from API 26, so channel stays null below it and every
        // channel call is guarded by the same check.
        NotificationChannel channel =Build.VERSION.SDK_INT>=Build.VERSION_CODES.O ? ChannelHelper.createChannel(NOTIFICATION_CHANNEL_ID) : null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelConfigurer.configure(channel);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {ChannelHelper.ensureChannel(channel);}
        NotificationManager manager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(channel);
        }

        // A foreground service must provide a notification for the status bar.

        Intent notificationIntent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP makes a tap reuse an existing MainActivity and drop the
        // activities above it, rather than stacking a new copy.
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // An explicit mutability flag is required for apps targeting API 31 and above;
        // FLAG_IMMUTABLE keeps the intent unchanged by whoever fires it.
        PendingIntent notifPendingIntent = PendingIntent.getActivity(this,
                        defaultFlag,
                        notificationIntent,
                        PendingIntent.FLAG_IMMUTABLE);
        // Below API 26 a builder without a channel gives the notification.
        Notification notification = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? NotificationBuilders.newBuilder(this, NOTIFICATION_CHANNEL_ID) : new Notification.Builder(this))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("App Locker Active")
                .setContentIntent( notifPendingIntent)
                .build();
        // Start the service in foreground
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ForegroundStarter.startSpecialUse(this, notification);
        else startForeground(1337, notification);
        // This is read once the service is already in the foreground.
        lockStore = PrefsManager.getInstance(this);

        // Create a new thread
        new Thread(new ScreenStarter(15,this)).start();
        // A fresh thread is started on each start command, and the service is kept sticky.
        return START_STICKY;
    }



}
