// Stand-in for androidx.core's ViewPropertyAnimatorCompat (called members only).
package viewcompat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Drives the view's own animation: every call is handed on to View.animate().
 */
public final class ViewAnimator {
    public final WeakReference<View> view;

    public ViewAnimator(View view) {
        this.view = new WeakReference<>(view);
    }

    /** Animates the view's alpha to the value. */
    public final ViewAnimator setAlpha(float alpha) {
        View target = view.get();
        if (target != null) {
            target.animate().alpha(alpha);
        }
        return this;
    }

    /** Stops the running animation. */
    public final void cancel() {
        View target = view.get();
        if (target != null) {
            target.animate().cancel();
        }
    }

    /** Tells the listener when the animation starts and ends; null removes it. */
    public final ViewAnimator setListener(final AnimatorAdapter listener) {
        View target = view.get();
        if (target != null) {
            if (listener == null) {
                target.animate().setListener(null);
            } else {
                // Androidx also forwards onAnimationCancel. Here a cancelled animation reaches the
                // listener only through onAnimationEnd.
                target.animate().setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        listener.onAnimationStart();
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        listener.onAnimationEnd();
                    }
                });
            }
        }
        return this;
    }
}
