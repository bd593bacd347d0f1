// Stand-in for Glide's model loader factory (the member ValueHolder overrides).
package loader;

public interface ModelLoaderFactory {
    /**
     * Glide's ModelLoaderFactory also declares teardown, which is absent here.
     */
    DataLoader createLoader(LoaderRegistry loaderRegistry);
}
