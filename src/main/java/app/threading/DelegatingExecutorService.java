/*
 * Wraps a ThreadPoolExecutor as an ExecutorService and forwards each method, including toString,
 * to it unchanged. Submission, shutdown and termination state therefore all belong to the wrapped
 * pool. Beyond the delegate the class keeps no per-instance state. The static poolCount and
 * KEEP_ALIVE_MILLIS are shared by all instances, and none of the methods here reads them.
 */
package app.threading;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingExecutorService implements ExecutorService {

    public final ExecutorService delegate;

    /**
     * Being volatile, a value written by one thread is seen by reads on other threads.
     */
    public static volatile int poolCount;
    /**
     * Assigned once in the static initializer below.
     */
    public static final long KEEP_ALIVE_MILLIS;
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.awaitTermination(timeout, timeUnit);
    }

    public final void execute(Runnable runnable) {
        this.delegate.execute(runnable);
    }

    public final List invokeAll(Collection collection) throws InterruptedException {
        return this.delegate.invokeAll(collection);
    }

    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        return this.delegate.invokeAny(collection);
    }

    public final boolean isShutdown() {
        return this.delegate.isShutdown();
    }

    public final boolean isTerminated() {
        return this.delegate.isTerminated();
    }

    public final void shutdown() {
        this.delegate.shutdown();
    }

    public final List shutdownNow() {
        return this.delegate.shutdownNow();
    }

    /**
     * Returns the delegate's own Future, so cancelling it acts on the wrapped pool.
     */
    public final Future submit(Runnable runnable) {
        return this.delegate.submit(runnable);
    }

    public final String toString() {
        return this.delegate.toString();
    }

    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        return this.delegate.invokeAll(collection, timeout, timeUnit);
    }

    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        return this.delegate.invokeAny(collection, timeout, timeUnit);
    }

    public final Future submit(Runnable runnable, Object result) {
        return this.delegate.submit(runnable, result);
    }

    public final Future submit(Callable callable) {
        return this.delegate.submit(callable);
    }

    static {
        // Ten seconds in milliseconds, 10 × 1000 = 10000.
        KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10L);
    }

    /**
     * Takes only a ThreadPoolExecutor, but stores and uses it through the ExecutorService
     * interface.
     */
    public DelegatingExecutorService(ThreadPoolExecutor delegate) {
        this.delegate = delegate;
    }
}
