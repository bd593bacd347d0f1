// Stand-in for AppCompat's action mode callback that a caller supplies (called members only).
package callbacks;

import actionmode.ActionModeCallback;

public abstract class ActionModeCallbackImpl implements ActionModeCallback {
}
