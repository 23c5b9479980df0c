// Stand-in for AppCompat's toolbar-side ActionMenuView listener: names the toolbar that owns the menu.
package widgets;

import androidx.appcompat.widget.Toolbar;

public class ToolbarMenuCallback implements ActionMenuListener {
    public final Toolbar toolbar;

    public ToolbarMenuCallback(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
