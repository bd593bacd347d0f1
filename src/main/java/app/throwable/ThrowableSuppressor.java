/*
 * Attaches one throwable to another as suppressed through the method found by reflection, and
 * supplies a default Strategy instance.
 */
package app.throwable;

import app.checks.NullChecks;
import app.strategy.DefaultStrategy;
import app.strategy.Strategy;

import java.lang.reflect.Method;

public class ThrowableSuppressor {
    public Strategy createStrategy() {
        return new DefaultStrategy();
    }

    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            NullChecks.checkParameterNotNull(cause, "cause");
            NullChecks.checkParameterNotNull(exception, "exception");
            Method method = ThrowableMethods.addSuppressedMethod;
            // If no method was found, the call silently does nothing.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Null-argument failures and reflection exceptions, such as a wrapping
            // InvocationTargetException, propagate unchanged.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
