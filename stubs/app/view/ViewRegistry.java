// Stand-in for androidx.core ViewCompat's per-view map (called members only).
package app.view;

import java.util.WeakHashMap;

public final class ViewRegistry {
    /** Values kept per view; a view that is gone leaves the map. */
    public static final WeakHashMap viewMap = new WeakHashMap();
}
