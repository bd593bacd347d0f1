// Stand-in for the Kotlin runtime's lambda base class (called members only).
package ga;

public abstract class f_2 {
    public f_2(int arity) {
    }
}
