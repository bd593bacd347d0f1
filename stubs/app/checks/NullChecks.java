// Stand-in for the Kotlin runtime's null and equality checks (called members only).
package app.checks;

public final class NullChecks {
    /** Fails when a value that may not be null is. */
    public static void checkValueNotNull(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Fails when a parameter that may not be null is. */
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            // Kotlin's message also names the calling method; this one does not.
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }

    /** Equality that takes nulls. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
