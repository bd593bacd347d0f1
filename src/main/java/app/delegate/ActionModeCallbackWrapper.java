/*
 * Wraps an action-mode callback so that create, prepare and item clicks pass straight through,
 * while destroy also tears down the owning ActivityDelegate's action-mode UI. Destroy first
 * forwards to the wrapped callback. It then removes the pending hide runnable when a popup is in
 * use, fades the action view out and finishes any action mode handle. Last, it clears the pending
 * callback, re-requests container insets and calls the owner's cleanup.
 */
package app.delegate;

import android.view.MenuItem;
import android.view.ViewGroup;

import java.util.WeakHashMap;

import menu.MenuBuilder;
import viewcompat.ViewAnimator;
import viewcompat.ViewCompatHelper;
import viewcompat.ViewInsets;

public final class ActionModeCallbackWrapper implements actionmode.ActionModeCallback {
    public final ActivityDelegate owner;
    public final actionmode.ActionModeCallback callback;

    public ActionModeCallbackWrapper(ActivityDelegate owner, callbacks.ActionModeCallbackImpl callbackImpl) {
        this.owner = owner;
        this.callback = callbackImpl;
    }

    @Override
    public final boolean onCreateActionMode(actionmode.ActionModeSession session, MenuBuilder menu) {
        // Insets are re-requested on the container before the wrapped callback builds the menu.
        ViewGroup decorView = owner.container;
        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        ViewInsets.requestApplyInsets(decorView);
        return callback.onCreateActionMode(session, menu);
    }

    @Override
    public final boolean onActionItemClicked(actionmode.ActionModeSession session, MenuItem menuItem) {
        return callback.onActionItemClicked(session, menuItem);
    }

    @Override
    public final void onDestroyActionMode(actionmode.ActionModeSession session) {
        callback.onDestroyActionMode(session);
        ActivityDelegate owner = this.owner;
        if (owner.popupWindow != null) {
            owner.window.getDecorView().removeCallbacks(owner.hideRunnable);
        }
        if (owner.actionView != null) {
            // A running animation is cancelled first so the old and new animators do not both
            // drive the view's alpha. The new fade-out is kept in owner.animator because the
            // kind-2 listener clears that field when the fade ends.
            ViewAnimator viewPropertyAnimator = owner.animator;
            if (viewPropertyAnimator != null) {
                viewPropertyAnimator.cancel();
            }
            ViewAnimator animate = ViewCompatHelper.animate(owner.actionView);
            animate.setAlpha(0.0f);
            owner.animator = animate;
            animate.setListener(new AnimationListener(2, this));
        }
        ActionModeHandle actionMode = owner.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        owner.pendingCallback = null;
        ViewGroup viewGroup = owner.container;
        WeakHashMap weakHashMap = ViewCompatHelper.tags;
        ViewInsets.requestApplyInsets(viewGroup);
        owner.cleanup();
    }

    @Override
    public final boolean onPrepareActionMode(actionmode.ActionModeSession session, MenuBuilder menu) {
        return callback.onPrepareActionMode(session, menu);
    }
}
