// Stand-in for the Play services ads SDK's AdRequest.Builder (only its constructor is called).
package app.adrequest;

import android.os.Bundle;

public final class AdRequestConfig {
    /** The network extras the request will carry. */
    public final Bundle extras = new Bundle();
}
