/*
 * Holds one installed app's display name, package name, icon and info text in final fields set
 * once by the constructor.
 */
package appmanager;

import android.graphics.drawable.Drawable;

public final class AppInfo {
    public final String name;
    public final String packageName;
    public final Drawable icon;
    public final String info;

    public AppInfo(String name, String packageName,
                   Drawable icon, String info) {
        this.name = name;
        this.packageName = packageName;
        this.icon = icon;
        this.info = info;
    }
}
