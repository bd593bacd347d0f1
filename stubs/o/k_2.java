// Stand-in for androidx.concurrent's callback-to-future adapter future (called members only).
package o;

import java.util.concurrent.CompletableFuture;

/**
 * A future whose outcome is set from outside through {@code v}.
 */
public final class k_2 {
    /** The settable future that holds the outcome. */
    public final Settable v = new Settable();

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
