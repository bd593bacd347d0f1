// Stand-in for the Kotlin runtime's intrinsics (called members only).
package i8;

import app.checks.NullChecks;

public final class f_2 {
    /** Fails when a parameter that may not be null is. */
    public static void j(Object value, String name) {
        NullChecks.checkParameterNotNull(value, name);
    }
}
