// Stand-in for the Kotlin runtime's Continuation (called members only).
package z9;

/**
 * Records the result it was resumed with.
 */
public class d_2 {
    /** The last result handed to f; null until then. */
    public Object result;

    /** Resumes the continuation with a result (a value, or a failure made by ya.a_2.d). */
    public void f(Object result) {
        this.result = result;
    }
}
