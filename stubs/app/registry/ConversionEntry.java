// Stand-in for Glide's registry entry of a conversion from one class to another (called members only).
package app.registry;

public final class ConversionEntry {
    public final Class source;
    public final Class target;

    public ConversionEntry(Class source, Class target) {
        this.source = source;
        this.target = target;
    }
}
