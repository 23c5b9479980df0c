// Stand-in for AppCompat's action menu presenter: its menu, its callback and the submenu it last opened.
package widgets;

import menus.MenuModel;
import menus.PresenterCallback;

public class ActionPresenter {
    public MenuModel menu;
    public PresenterCallback callback;
    public int openSubMenuId;
}
