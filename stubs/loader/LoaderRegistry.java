// Stand-in for Glide's loader registry: one loader per (model class, data class) pair.
package loader;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LoaderRegistry {
    private final Map<List<Class>, DataLoader> loaders = new HashMap<>();

    /**
     * A second loader for the same pair replaces the first, whereas Glide keeps both and tries
     * each.
     */
    public final void register(Class modelClass, Class dataClass, DataLoader loader) {
        loaders.put(Arrays.asList(modelClass, dataClass), loader);
    }

    public final DataLoader getLoader(Class modelClass, Class dataClass) {
        DataLoader loader = loaders.get(Arrays.asList(modelClass, dataClass));
        if (loader == null) {
            throw new IllegalArgumentException(
                    "No loader for " + modelClass.getName() + " -> " + dataClass.getName());
        }
        return loader;
    }
}
