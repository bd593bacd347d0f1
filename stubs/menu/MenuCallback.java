// Stand-in for AppCompat's menu presenter callback (the member ValueHolder overrides).
package menu;

public interface MenuCallback {
    /**
     * Takes no allMenusAreClosing flag, unlike AppCompat's MenuPresenter.Callback, which also
     * declares onOpenSubMenu.
     */
    void onCloseMenu(MenuBuilder menu);
}
