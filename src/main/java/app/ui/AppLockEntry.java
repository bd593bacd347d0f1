/*
 * Holds one app's lock record: its package name, a canLock flag fixed at construction, and an
 * isLocked flag that can change afterwards.
 */
package app.ui;

public final class AppLockEntry {
    public final String packageName;
    public final Boolean canLock;
    public Boolean isLocked;

    public AppLockEntry(String packageName, Boolean canLock, Boolean isLocked) {
        this.packageName = packageName;
        this.canLock = canLock;
        this.isLocked = isLocked;
    }
}
