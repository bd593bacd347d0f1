// Stand-in for the measurement SDK's worker (called members only).
package v6;

import android.os.Looper;

/**
 * The looper whose thread the runtime's calls belong on.
 */
public final class a1_2 {

    public final Looper looper;

    public a1_2(Looper looper) {
        this.looper = looper;
    }

    /** Fails unless called on the worker's thread. */
    public final void u() {
        if (Looper.myLooper() != looper) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }
}
