// Stand-in for AppCompat's ActionMode.Callback (called members only).
package actionmode;

import android.view.MenuItem;

import menu.MenuBuilder;

public interface ActionModeCallback {
    /** The mode starts: build its menu; false stops it. */
    boolean onCreateActionMode(ActionModeSession session, MenuBuilder menu);

    /** An item of the mode's menu was tapped; true when handled. */
    boolean onActionItemClicked(ActionModeSession session, MenuItem menuItem);

    /** The mode ends. */
    void onDestroyActionMode(ActionModeSession session);

    /** The mode's menu is about to show again; true when it changed. */
    boolean onPrepareActionMode(ActionModeSession session, MenuBuilder menu);
}
