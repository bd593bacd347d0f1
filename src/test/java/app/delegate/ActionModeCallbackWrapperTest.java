/*
 * Drives ActionModeCallbackWrapper on a Robolectric activity whose owner has a context bar with
 * one child view. The wrapped callback, the owner's finish hook and the final bar snapshot all
 * write into one string, so a single assertion checks the order of forwarding, back handling and
 * the fade-out. The loop then checks both kinds of AnimationListener after a fade-in.
 */
package app.delegate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import actionmode.ActionModeSession;
import android.app.Activity;
import android.os.Looper;
import android.view.*;
import androidx.appcompat.widget.ActionBarContextView;
import com.galvivo.phonecleaner.TestApp;
import java.time.Duration;
import menu.MenuBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import viewcompat.ViewCompatHelper;

@RunWith(RobolectricTestRunner.class)
public class ActionModeCallbackWrapperTest {
    private final StringBuilder calls = new StringBuilder();
    private ActivityDelegate owner;
    private ActionBarContextView bar;

    /**
     * Advances the main looper by one second so pending view animations finish, then snapshots
     * alpha, visibility (8 is GONE), child count and the owner's animator.
     */
    private String bar() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return bar.getAlpha() + " " + bar.getVisibility() + " " + bar.getChildCount() + " " + owner.animator;
    }

    @Test
    public void forwardsCallbacksAndBackAndFadesBar() {
        // With the OnBackInvokedCallback opt-in, the view root exposes a dispatcher whose top
        // callback can be fetched and invoked directly.
        TestApp.start().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        owner = new ActivityDelegate(activity);
        owner.actionView = bar = new ActionBarContextView(activity);
        bar.addView(new View(activity));
        owner.container.addView(bar);
        owner.actionMode = () -> calls.append("finish ");
        // Each forwarded method appends its name; create and click return true and prepare returns
        // false, so the expected "true true false" shows the wrapper passes each inner result
        // through.
        var wrapper = new ActionModeCallbackWrapper(owner, new callbacks.ActionModeCallbackImpl() {
            public boolean onCreateActionMode(ActionModeSession s, MenuBuilder m) {
                return calls.append("create ") != null;
            }

            public boolean onActionItemClicked(ActionModeSession s, MenuItem i) {
                return calls.append("click ") != null;
            }

            public void onDestroyActionMode(ActionModeSession s) {
                calls.append("destroy ");
            }

            public boolean onPrepareActionMode(ActionModeSession s, MenuBuilder m) {
                return calls.append("prepare ") == null;
            }
        });
        var dispatcher = owner.container.getViewRootImpl().getOnBackInvokedDispatcher();
        // A non-null pending session is set so the trailing null in the expected string shows it
        // was cleared by the end.
        owner.pendingCallback = new ActionModeSession() { };
        owner.cleanup();
        var registered = dispatcher.getTopCallback();
        // Invoking the registered back callback gives the first "finish", before any method has
        // been forwarded.
        registered.onBackInvoked();
        calls.append(wrapper.onCreateActionMode(null, null) + " " + wrapper.onActionItemClicked(null, null) + " "
                + wrapper.onPrepareActionMode(null, null) + " ");
        wrapper.onDestroyActionMode(null);
        // Expected false: after destroy, the callback registered earlier is no longer on top of
        // the dispatcher.
        calls.append(dispatcher.getTopCallback() == registered);
        assertEquals("finish create click prepare true true false destroy finish false 0.0 8 0 null null",
                calls + " " + bar() + " " + owner.pendingCallback);
        // Kind 0 wraps the owner in a DelegateHolder and kind 1 passes the owner itself; after the
        // fade-in, both must leave alpha 1, VISIBLE, no children and a null animator.
        for (int kind = 0; kind < 2; kind++) {
            owner.animator = ViewCompatHelper.animate(bar).setAlpha(1f);
            owner.animator.setListener(new AnimationListener(kind, kind == 0 ? new DelegateHolder(owner) : owner));
            assertEquals("1.0 0 0 null", bar());
            // Resets the bar to its faded-out state so both iterations start from the same point.
            bar.setAlpha(0f);
            bar.setVisibility(View.GONE);
        }
    }
}
