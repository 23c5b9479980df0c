// Stand-in for AppCompat's toolbar item listener: hands toolbar menu items to the owner's window callback.
package actionbar;

import widgets.MenuItemClickListener;

public class ToolbarItemHandler implements MenuItemClickListener {
    public final ToolbarActionBar owner;

    public ToolbarItemHandler(ToolbarActionBar owner) {
        this.owner = owner;
    }
}
