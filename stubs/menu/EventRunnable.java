// Stand-in for the measurement SDK's posted event task (kind 12: record the event in the service).
package menu;

import android.os.Bundle;

import app.delegate.ValueHolder;
import measurement.MeasurementService;

public final class EventRunnable implements Runnable {
    public final ValueHolder holder;
    public final String appId;
    public final String name;
    public final Bundle params;
    public final int kind;

    public EventRunnable(ValueHolder holder, String appId, String name, Bundle params, int kind) {
        this.holder = holder;
        this.appId = appId;
        this.name = name;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 12:
                ((MeasurementService) holder.value).events.add(this);
                break;
        }
    }
}
