// Stand-in for AppCompat's activity delegate and its action mode state (called members only).
package app.delegate;

import android.app.Activity;
import android.os.Build;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.PopupWindow;
import android.window.OnBackInvokedCallback;

import androidx.appcompat.widget.ActionBarContextView;

import actionmode.ActionModeSession;
import viewcompat.ViewAnimator;

/**
 * The parts of an activity an action mode uses: its window and content, the action mode view, its
 * fade animation, and a back callback that is registered while an action mode runs.
 */
public final class ActivityDelegate {
    public final Window window;
    /** The view that holds the activity's content. */
    public final ViewGroup container;
    /** The activity's back dispatcher; null before API 33. */
    public final Object backDispatcher;
    /** The popup that shows the action mode view, if it is shown in one. */
    public PopupWindow popupWindow;
    /** The popup runnable posted on the decor view; removed when the mode ends. */
    public Runnable hideRunnable;
    /** The action mode bar. */
    public ActionBarContextView actionView;
    /** The running fade of the action mode bar; null when none runs. */
    public ViewAnimator animator;
    /** Told when the action mode finished. */
    public ActionModeHandle actionMode;
    /** The action mode in progress; null when none. */
    public ActionModeSession pendingCallback;
    /** The registered back callback; null when none is. */
    public OnBackInvokedCallback backCallback;

    public ActivityDelegate(Activity activity) {
        this.window = activity.getWindow();
        this.container = (ViewGroup) window.getDecorView();
        this.backDispatcher = Build.VERSION.SDK_INT >= 33 ? BackCallbackUtils.getBackDispatcher(activity) : null;
    }

    /** Registers the back callback while an action mode is in progress, else unregisters it. */
    public final void cleanup() {
        // Only a running action mode asks for the callback here; the library's delegate also
        // registers it while a panel menu is open.
        boolean wanted = pendingCallback != null && backDispatcher != null;
        if (wanted && backCallback == null) {
            backCallback = BackCallbackUtils.registerBackCallback(backDispatcher, this);
        } else if (!wanted && backCallback != null) {
            BackCallbackUtils.unregisterBackCallback(backDispatcher, backCallback);
            backCallback = null;
        }
    }

    /** Back during an action mode finishes it. */
    public final void onBackPressed() {
        // Only the action mode is handled; the library's delegate, with none running, also
        // collapses an expanded action bar view.
        if (pendingCallback != null && actionMode != null) {
            actionMode.finish();
        }
    }
}
