// Stand-in for AppCompat's Toolbar: the framework Toolbar plus its menu host and item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

import menuhost.MenuHostHelper;
import widgets.MenuItemClickListener;

public class Toolbar extends android.widget.Toolbar {
    public final MenuHostHelper menuHostHelper = new MenuHostHelper();
    public MenuItemClickListener onMenuItemClickListener;

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
