// Stand-in for the Play services ads SDK's initialization task (kind 0 background executor, 1 calling executor).
package client;

import android.content.Context;

public final class InitTask implements Runnable {
    public final MobileAdsManager manager;
    public final Context context;

    public InitTask(MobileAdsManager manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public final void run() {
        manager.initialize(context);
    }
}
