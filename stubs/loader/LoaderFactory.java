// Stand-in for Glide's loader built around a factory holder (byte array or content Uri loader).
package loader;

import app.delegate.ValueHolder;

public final class LoaderFactory implements DataLoader {
    /** The holder that converts the data or opens the fetcher. */
    public final ValueHolder source;

    public LoaderFactory(ValueHolder source) {
        this.source = source;
    }
}
