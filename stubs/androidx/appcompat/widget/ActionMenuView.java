// Stand-in for AppCompat's ActionMenuView: the framework one plus its item listener (G) and menu callback (B).
package androidx.appcompat.widget;

import android.content.Context;

import menus.MenuCallback;
import widgets.ActionMenuListener;

public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuListener G;
    public MenuCallback B;

    public ActionMenuView(Context context) {
        super(context);
    }
}
