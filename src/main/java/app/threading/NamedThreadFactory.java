/*
 * Creates threads through a wrapped ThreadFactory and wraps each Runnable in an AppRunnable first.
 * Each thread is named from the prefix and a counter kept per factory.
 */
package app.threading;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.workers.BackgroundThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final String namePrefix;

    public final ThreadFactory delegate;

    public final ErrorHandler errorHandler;

    /**
     * Starts at 0, so the first thread is named glide-<prefix>-thread-0 and the next one -1. The
     * atomic increment keeps names distinct when threads are created concurrently.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();

    public final boolean daemon;

    public NamedThreadFactory(BackgroundThreadFactory executorService,
                              String namePrefix, boolean daemon) {

        ErrorHandler errorHandler = ErrorHandler.defaultHandler;

        this.delegate = executorService;
        this.namePrefix = namePrefix;
        this.errorHandler = errorHandler;
        this.daemon = daemon;

    }

    @Override
    public final Thread newThread(Runnable runnable) {

        // The created thread runs this AppRunnable, built with this factory, the value 20 and the
        // caller's Runnable, not the caller's Runnable directly.
        Runnable wrapped = new AppRunnable(this, 20, runnable);
        Thread result = delegate.newThread(wrapped);
        result.setName("glide-" + namePrefix + "-thread-" + threadCounter.getAndIncrement());
        return result;
    }
}
