// Stand-in for AppCompat's MenuBuilder: a menu that tells its presenter callback when it closes or opens a submenu.
package menus;

public class MenuModel {
    public PresenterCallback callback;

    public MenuModel getRootMenu() {
        return this;
    }

    public void close(boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(this, allMenusAreClosing);
        }
    }

    // Opens the item's submenu, if it has one.
    public boolean openSubMenu(MenuEntry item) {
        return item.subMenu != null && callback != null && callback.onOpenSubMenu(item.subMenu);
    }
}
