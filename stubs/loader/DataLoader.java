// Stand-in for Glide's model loader type that factories build (no member is called).
package loader;

public interface DataLoader {
}
