// Stand-in for androidx.concurrent's completer of a callback-to-future adapter (called members only).
package o;

/**
 * Completes its future {@code b}; {@code d} marks that an outcome was tried, and the references
 * are cleared once the future took one.
 */
public final class i_2 {
    /** The tag that names the operation, for debugging. */
    public Object a;
    /** The future this completer sets. */
    public k_2 b;
    /** The future that reports cancellation back to the operation. */
    public Object c;
    /** True once an outcome was tried. */
    public boolean d;
}
