// Stand-in for AppCompat's MenuItemImpl: an item id and its submenu, if any.
package menus;

public class MenuEntry {
    public final int itemId;
    public SubMenuModel subMenu;

    public MenuEntry(int itemId) {
        this.itemId = itemId;
    }
}
