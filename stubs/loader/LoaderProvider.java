// Stand-in for Glide's loader provider interface (ValueHolder overrides none of its members).
package loader;

public interface LoaderProvider {
}
