// Stand-in for androidx.core's ViewPropertyAnimatorListener (called members only).
package viewcompat;

/**
 * Unlike androidx's listener, these callbacks get no View argument and there is no
 * onAnimationCancel.
 */
public abstract class AnimatorAdapter {
    /** The animation started. */
    public abstract void onAnimationStart();

    /** The animation ended, or was cancelled. */
    public abstract void onAnimationEnd();
}
