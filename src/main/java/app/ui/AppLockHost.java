package app.ui;

/**
 * Marks the screen that shows the apps to lock.
 */
public interface AppLockHost {
}
