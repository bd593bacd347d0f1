// Stand-in for the Play services ads SDK's AdRequest, built from its builder (only its constructor is called).
package app.adrequest;

import android.os.Bundle;

public final class AdRequestFactory {
    public final Bundle extras;

    public AdRequestFactory(AdRequestConfig builder) {
        this.extras = new Bundle(builder.extras);
    }
}
