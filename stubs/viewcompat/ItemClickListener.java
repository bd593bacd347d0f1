// Stand-in for AppCompat's menu item callback (the member ValueHolder overrides).
package viewcompat;

import android.view.MenuItem;

import menu.MenuBuilder;

public interface ItemClickListener {
    boolean onMenuItemClick(MenuBuilder menu, MenuItem item);
}
