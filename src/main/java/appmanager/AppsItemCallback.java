package appmanager;

/**
 * Marks the screen whose app rows are uninstalled or opened.
 */
public interface AppsItemCallback {
}
