// Stand-in for AppCompat's AppCompatCallback, told when an action mode ends (called members only).
package app.delegate;

public interface ActionModeHandle {
    /** The action mode finished. */
    void finish();
}
