/*
 * Forwards the loaded app list to target when kind is 1; target must implement AppsListCallback,
 * and any other kind drops the list.
 */
package app.signal;

import java.util.List;

import appmanager.AppsListCallback;

/**
 * Kind 1 hands the loaded app list on to the apps manager screen.
 */
public final class SignalListener implements AppsListCallback {
    public final int kind;
    public final Object target;

    public SignalListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAppsLoaded(List appInfoList) {
        switch (kind) {
            case 1:
                ((AppsListCallback) target).onAppsLoaded(appInfoList);
                return;
        }
    }
}
