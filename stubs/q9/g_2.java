// Stand-in for the JSON library's field exclusion settings (called members only).
package q9;

public final class g_2 implements Cloneable {
    /** The default settings; callers change a clone. */
    public static final g_2 x = new g_2();

    /** True leaves fields of inner (non-static member) classes out. */
    public boolean u;

    @Override
    public final g_2 clone() {
        try {
            return (g_2) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
