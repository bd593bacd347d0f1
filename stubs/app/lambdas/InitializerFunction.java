// Stand-in for androidx.lifecycle's default view model creation function (called members only).
package app.lambdas;

import androidx.lifecycle.m0_2;

import app.function.UnaryFunction;

/**
 * Makes a new plain view model, whatever the extras.
 */
public final class InitializerFunction implements UnaryFunction {
    public static final InitializerFunction DEFAULT = new InitializerFunction();

    @Override
    public final Object invoke(Object extras) {
        return new m0_2();
    }
}
