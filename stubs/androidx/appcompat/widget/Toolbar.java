// Stand-in for AppCompat's Toolbar: the framework Toolbar plus its menu host (M) and item click listener (O).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menuhost.MenuHostHelper;
import widgets.MenuItemClickListener;

public class Toolbar extends android.widget.Toolbar {
    public final MenuHostHelper M = new MenuHostHelper();
    public MenuItemClickListener O;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
