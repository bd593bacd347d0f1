// Stand-in for the Kotlin runtime's one-argument function type (called members only).
package app.function;

public interface UnaryFunction {
    Object invoke(Object argument);
}
