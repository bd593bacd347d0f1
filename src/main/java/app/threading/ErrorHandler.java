/*
 * Declares a callback that receives a Throwable, with one shared DefaultErrorHandler as its
 * default.
 */
package app.threading;

import app.handlers.DefaultErrorHandler;

public interface ErrorHandler {

    public static final DefaultErrorHandler defaultHandler = new DefaultErrorHandler(null);

    public abstract void handleError(Throwable throwable);
}
