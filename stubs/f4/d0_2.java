// Stand-in for Glide's MultiModelLoaderFactory, the loader registry a factory is built with (no member is called).
package f4;

public final class d0_2 {
}
