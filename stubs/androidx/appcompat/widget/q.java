// Stand-in for AppCompat's action menu item click listener (ValueHolder calls none of its members).
package androidx.appcompat.widget;

public interface q {
}
