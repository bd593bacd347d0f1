// Stand-in for the Kotlin runtime's intrinsics (called members only).
package kotlin.jvm.internal;

import app.checks.NullChecks;

public final class Intrinsics {
    /** Fails when a parameter that may not be null is. */
    public static void checkNotNullParameter(Object value, String name) {
        NullChecks.checkParameterNotNull(value, name);
    }
}
