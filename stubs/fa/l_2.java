// Stand-in for the Kotlin runtime's one-argument function type (called members only).
package fa;

public interface l_2 {
    /** Applies the function to its argument. */
    Object h(Object obj);
}
