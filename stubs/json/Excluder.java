// Stand-in for Gson's Excluder, the field exclusion settings (called members only).
package json;

public final class Excluder implements Cloneable {
    /** The default settings; callers change a clone. */
    public static final Excluder DEFAULT = new Excluder();

    /** True leaves fields of inner (non-static member) classes out. */
    public boolean excludeInnerClasses;

    @Override
    public final Excluder clone() {
        try {
            return (Excluder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
