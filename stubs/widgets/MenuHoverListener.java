// Stand-in for AppCompat's menu item hover listener (cascading submenus).
package widgets;

import menus.MenuEntry;
import menus.MenuModel;

public interface MenuHoverListener {
    void closeSubMenuDelayed(MenuModel menu, MenuEntry item);

    void cancelSubMenuOpen(MenuModel menu, MenuEntry item);
}
