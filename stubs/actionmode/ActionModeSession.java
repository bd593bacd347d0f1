// Stand-in for AppCompat's ActionMode, one running action mode (called members only).
package actionmode;

public interface ActionModeSession {
}
