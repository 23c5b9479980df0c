// Stand-in for AppCompat's drawer-toggle delegate: what a drawer toggle needs from the action bar.
package actionbar;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface DrawerToggleDelegate {
    void setHomeContentDescription(int res);

    void setHomeAsUpIndicator(Drawable drawable, int res);

    Context getContext();

    boolean isHomeAsUpEnabled();

    Drawable getHomeAsUpIndicator();
}
