// Stand-in for the ads SDK's task that loads a banner on the background executor.
package l0;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.ads.BannerAdLoader;

import i5.f_2;

import o8.g_2;

public final class i1_2 implements Runnable {

    public final Context context;
    public final f_2 request;
    public final g_2 callback;

    public i1_2(Context context, f_2 request, g_2 callback) {
        this.context = context;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new BannerAdLoader(context, AdFormat.BANNER, request.extras, null, 0).load(callback);
    }
}
