// Stand-in for the dependency injection context provider: supplies the context it was given.
package provider;

import android.content.Context;

public final class ContextProvider {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    public final Object get() {
        return context;
    }
}
