// Stand-in for the Kotlin runtime's lambda base class (called members only).
package ga;

public abstract class f_2 {
    /** How many arguments the lambda takes. */
    public final int arity;

    public f_2(int arity) {
        this.arity = arity;
    }
}
