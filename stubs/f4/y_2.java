// Stand-in for Glide's ModelLoaderFactory (called members only).
package f4;

public interface y_2 {

    /** Builds a model loader; the registry gives the loaders it may delegate to. */
    x_2 r(d0_2 registry);
}
