// Stand-in for Glide's model loader interface (ValueHolder overrides none of its members).
package loader;

/**
 * Declares no members, unlike Glide's ModelLoader, which declares buildLoadData and handles.
 */
public interface ModelLoader {
}
