/*
 * One listener class serves the action view's fade-in and fade-out animations, and kind chooses
 * both the target type and the behaviour. Kinds 0 and 1 are fade-ins: start shows the view, and
 * kind 1 also re-requests its parent's insets. Their end pins alpha at 1 and drops the delegate's
 * animator. Any other kind is the fade-out set up by ActionModeCallbackWrapper. When it ends, it
 * hides and closes the view, dismisses the popup or refreshes the parent's insets, and refreshes
 * the container's insets.
 */
package app.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

import viewcompat.AnimatorAdapter;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewInsets;

public final class AnimationListener extends AnimatorAdapter {
    public final Object target;
    /**
     * 0 means target is a DelegateHolder, 1 means an ActivityDelegate, and any other value means
     * an ActionModeCallbackWrapper. A mismatched kind and target fails with ClassCastException at
     * the cast.
     */
    public final int kind;

    public AnimationListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd() {

        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 0:
                DelegateHolder holder = (DelegateHolder) o;
                holder.delegate.actionView.setAlpha(1.0f);
                ActivityDelegate delegate = holder.delegate;
                // Removing the listener and nulling the field marks the animation as finished, so
                // code that checks the delegate's animator sees none in progress.
                delegate.animator.setListener(null);
                delegate.animator = null;
                return;
            case 1:
                ActivityDelegate activityDelegate = (ActivityDelegate) o;
                activityDelegate.actionView.setAlpha(1.0f);
                activityDelegate.animator.setListener(null);
                activityDelegate.animator = null;
                return;
            default:
                ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper) o;
                wrapper.owner.actionView.setVisibility(View.GONE);
                ActivityDelegate activityDelegate2 = wrapper.owner;
                PopupWindow popupWindow = activityDelegate2.popupWindow;
                // When a popup exists it is dismissed; without one, insets are refreshed on the
                // parent only when that parent is a View.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (activityDelegate2.actionView.getParent() instanceof View) {
                    View view = (View) activityDelegate2.actionView.getParent();
                    WeakHashMap weakHashMap = ViewCompatHelper.tags;
                    ViewInsets.requestApplyInsets(view);
                }
                activityDelegate2.actionView.close();
                activityDelegate2.animator.setListener(null);
                activityDelegate2.animator = null;
                ViewGroup viewGroup = activityDelegate2.container;
                WeakHashMap weakHashMap2 = ViewCompatHelper.tags;
                ViewInsets.requestApplyInsets(viewGroup);
                return;
        }
    }

    @Override
    public final void onAnimationStart() {
        int kind = this.kind;
        Object o = this.target;
        switch (kind) {
            case 0:
                ((DelegateHolder) o).delegate.actionView.setVisibility(View.VISIBLE);
                return;
            case 1:
                ActivityDelegate activityDelegate = (ActivityDelegate) o;
                activityDelegate.actionView.setVisibility(View.VISIBLE);
                if (activityDelegate.actionView.getParent() instanceof View) {
                    View view = (View) activityDelegate.actionView.getParent();
                    WeakHashMap weakHashMap = ViewCompatHelper.tags;
                    ViewInsets.requestApplyInsets(view);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
