// Stand-in for androidx.concurrent's callback-to-future adapter future (called members only).
package o;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A future whose outcome is set from outside through {@code v}; reading it reads {@code v}.
 */
public final class k_2 implements Future<Object> {
    /** The settable future that holds the outcome. */
    public final Settable v = new Settable();

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return v.cancel(mayInterruptIfRunning);
    }

    @Override
    public final boolean isCancelled() {
        return v.isCancelled();
    }

    @Override
    public final boolean isDone() {
        return v.isDone();
    }

    @Override
    public final Object get() throws InterruptedException, ExecutionException {
        return v.get();
    }

    @Override
    public final Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return v.get(timeout, unit);
    }

    /**
     * Takes one outcome: a value, an error or a cancellation; each setter tells whether it was
     * this call that completed the future.
     */
    public static final class Settable extends CompletableFuture<Object> {
        /** Sets the value. */
        public final boolean i(Object value) {
            return complete(value);
        }

        /** Sets the error. */
        public final boolean j(Throwable error) {
            return completeExceptionally(error);
        }

        /** Cancels; false when the future already had its outcome, a cancellation too. */
        @Override
        public final boolean cancel(boolean mayInterruptIfRunning) {
            return !isDone() && super.cancel(mayInterruptIfRunning);
        }
    }
}
