/*
 * Passes the outcome of an Android OutcomeReceiver to a continuation. The inherited AtomicBoolean
 * starts false and compareAndSet(false, true) flips it on the first onResult or onError, so
 * exactly one outcome reaches the continuation even when calls race; any later call does nothing.
 */
package coroutines;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.internal.Intrinsics;

public final class ContinuationOutcomeReceiver extends AtomicBoolean
        implements OutcomeReceiver<Object, Throwable> {

    public final z9.d_2 continuation;

    public ContinuationOutcomeReceiver(oa.g_2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public final void onError(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        if (compareAndSet(false, true)) {
            continuation.f(ya.a_2.d(error));
        }
    }

    @Override
    public final void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.f(result);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
