// Stand-in for AppCompat's ActionMenuView: the framework one plus its item listener and menu callback.
package androidx.appcompat.widget;

import android.content.Context;

import menus.MenuCallback;
import widgets.ActionMenuListener;

public class ActionMenuView extends android.widget.ActionMenuView {
    public ActionMenuListener onMenuItemClickListener;
    public MenuCallback menuBuilderCallback;

    public ActionMenuView(Context context) {
        super(context);
    }
}
