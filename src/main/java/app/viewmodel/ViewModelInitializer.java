/*
 * Pairs a model class with the UnaryFunction that ViewModelFactory invokes with the creation
 * extras when that class is asked for.
 */
package app.viewmodel;

import app.function.UnaryFunction;
import app.lambdas.InitializerFunction;

public final class ViewModelInitializer {
    public final UnaryFunction initializer;
    public final Class modelClass;

    // Every initializer uses the shared default creation function.
    public ViewModelInitializer(Class cls) {
        InitializerFunction defaultInitializer = InitializerFunction.DEFAULT;
        this.modelClass = cls;
        this.initializer = defaultInitializer;
    }
}
