// Stand-in for WorkManager's constraint tracker (called members only).
package androidx.work.impl.constraints.trackers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.BatteryManager;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import androidx.work.impl.constraints.controllers.ConstraintController;

/**
 * Tracks whether one constraint holds (a Boolean state) and keeps the controllers listening to it.
 * While anyone listens, a broadcast receiver keeps the state current. Kind 0 battery charging,
 * 1 battery not low, 2 network connected, 3 network unmetered, 4 storage not low, 5 network not
 * roaming, 6 network metered.
 */
public final class ConstraintTracker {
    public final Context context;
    public final int kind;
    /** Guards the listeners and the state. */
    public final Object lock = new Object();
    /** The listening controllers. */
    public final LinkedHashSet listeners = new LinkedHashSet();
    /** The current state; null when it could not be read. */
    public Object state;
    private BroadcastReceiver receiver;

    public ConstraintTracker(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    /** Adds a listener and hands it the current state; the first listener starts the tracking. */
    public final void addListener(ConstraintController listener) {
        synchronized (lock) {
            if (!listeners.add(listener)) {
                return;
            }
            if (listeners.size() == 1) {
                receiver = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context ctx, Intent intent) {
                        update(read(intent));
                    }
                };
                state = read(context.registerReceiver(receiver, filter()));
            }
            listener.onConstraintChanged(state);
        }
    }

    /** Removes a listener; when none is left the tracking stops. */
    public final void removeListener(ConstraintController listener) {
        synchronized (lock) {
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    /** Stops the tracking: the receiver no longer gets broadcasts. */
    public final void stopTracking() {
        synchronized (lock) {
            if (receiver != null) {
                context.unregisterReceiver(receiver);
                receiver = null;
            }
        }
    }

    /** Takes a new state and hands it to every listener when it changed. */
    final void update(Object newState) {
        synchronized (lock) {
            if (Objects.equals(state, newState)) {
                return;
            }
            state = newState;
            // Listeners are called inline, under the lock and on the receiver's thread, unlike the
            // library, which posts these calls to the main thread through its task executor.
            for (Object listener : new ArrayList(listeners)) {
                ((ConstraintController) listener).onConstraintChanged(newState);
            }
        }
    }

    private IntentFilter filter() {
        IntentFilter filter = new IntentFilter();
        switch (kind) {
            case 0:
            case 1:
                filter.addAction(Intent.ACTION_BATTERY_CHANGED);
                break;
            case 4:
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_LOW);
                filter.addAction(Intent.ACTION_DEVICE_STORAGE_OK);
                break;
            default:
                // Network kinds listen to the connectivity broadcast here; the library uses a
                // network callback on API 24 and up.
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                break;
        }
        return filter;
    }

    /** The state, from the broadcast (or sticky broadcast) when the kind has one. */
    private Object read(Intent intent) {
        switch (kind) {
            case 0: {
                if (intent == null) {
                    return null;
                }
                int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
                return status == BatteryManager.BATTERY_STATUS_CHARGING
                        || status == BatteryManager.BATTERY_STATUS_FULL;
            }
            case 1: {
                if (intent == null) {
                    return null;
                }
                int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // An unreadable level gives null and the status is never read, unlike the library,
                // which counts an unknown battery status as not low.
                if (level < 0 || scale <= 0) {
                    return null;
                }
                // Low is 15 percent or less.
                return level * 100 > scale * 15;
            }
            case 4: {
                if (intent != null) {
                    return Intent.ACTION_DEVICE_STORAGE_OK.equals(intent.getAction());
                }
                // With no broadcast yet the data partition is asked: low is under a tenth free.
                File data = Environment.getDataDirectory();
                return data.getUsableSpace() * 10 >= data.getTotalSpace();
            }
            default: {
                ConnectivityManager connectivity = context.getSystemService(ConnectivityManager.class);
                NetworkCapabilities caps = connectivity == null ? null
                        : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
                boolean connected = caps != null
                        && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
                switch (kind) {
                    case 3:
                        return connected && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                    case 5:
                        return connected && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
                    case 6:
                        return connected && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED);
                    default:
                        return connected;
                }
            }
        }
    }
}
