/*
 * Builds a view model by scanning its initializers for one whose modelClass equals the requested
 * class and calling that initializer's function with the given extras. The result must be an m0_2,
 * or the call fails.
 */
package app.viewmodel;

import androidx.lifecycle.m0_2;
import androidx.lifecycle.n0_2;

import java.util.Objects;

public final class ViewModelFactory implements n0_2 {
    public final ViewModelInitializer[] initializers;

    public ViewModelFactory(ViewModelInitializer... initializers) {
        this.initializers = initializers;
    }

    // When several initializers match, the last one wins.
    @Override
    public final m0_2 f(Class cls, MutableExtras mutableExtras) {
        m0_2 model = null;
        for (ViewModelInitializer viewModelInitializer : this.initializers) {
            // Every initializer is checked, so a later match whose result is not an m0_2 resets
            // model to null and the call throws, even if an earlier match had succeeded.
            if (Objects.equals(viewModelInitializer.modelClass, cls)) {
                Object created = viewModelInitializer.initializer.invoke(mutableExtras);
                if (created instanceof m0_2) {
                    model = (m0_2) created;
                } else {
                    model = null;
                }
            }
        }
        // No matching class, or a last match that returned something else, ends in
        // IllegalArgumentException naming the class.
        if (model != null) {
            return model;
        }
        StringBuilder message = new StringBuilder("No initializer set for given class ");
        message.append(cls.getName());
        throw new IllegalArgumentException(message.toString());
    }
}
