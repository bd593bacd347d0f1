// Stand-in for androidx.core's ViewCompat animator helper (called members only).
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    /** One animator per view; a view that is gone leaves the map. */
    public static final WeakHashMap<View, ViewAnimator> tags = new WeakHashMap<>();

    /** The view's animator. */
    public static ViewAnimator animate(View view) {
        ViewAnimator animator = tags.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            tags.put(view, animator);
        }
        return animator;
    }
}
