/*
 * Finds Throwable's public addSuppressed(Throwable) by reflection once, when the class
 * initializes, and publishes it in a static field for callers that invoke it reflectively.
 */
package app.throwable;

import app.checks.NullChecks;

import java.lang.reflect.Method;

public abstract class ThrowableMethods {
    public static final Method addSuppressedMethod;

    static {
        Method[] methods = Throwable.class.getMethods();
        NullChecks.checkValueNotNull(methods, "throwableMethods");
        Method method = null;
        for (Method candidate : methods) {
            if (NullChecks.areEqual(candidate.getName(), "addSuppressed")) {
                Class[] parameterTypes = candidate.getParameterTypes();
                NullChecks.checkValueNotNull(parameterTypes, "it.parameterTypes");
                // Only the one-argument Throwable overload qualifies, and the first match wins.
                if (parameterTypes.length == 1 && NullChecks.areEqual(parameterTypes[0], Throwable.class)) {
                    method = candidate;
                    break;
                }
            }
        }
        // Stays null when no match exists, so callers must check before invoking.
        addSuppressedMethod = method;
        // Looks up getSuppressed too; the result is not kept
        for (Method suppressedCandidate : methods) {
            if (NullChecks.areEqual(suppressedCandidate.getName(), "getSuppressed")) {
                break;
            }
        }
    }
}
