// Stand-in for AppCompat's cascading popup entry: one shown menu.
package menus;

public class ShownMenuInfo {
    public final MenuModel menu;

    public ShownMenuInfo(MenuModel menu) {
        this.menu = menu;
    }
}
