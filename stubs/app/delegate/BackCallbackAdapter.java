// Stand-in for AppCompat's back callback of its activity delegate (called members only).
package app.delegate;

import android.window.OnBackInvokedCallback;

/**
 * Hands a back gesture to the delegate.
 */
public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final ActivityDelegate delegate;

    public BackCallbackAdapter(ActivityDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onBackInvoked() {
        delegate.onBackPressed();
    }
}
