// Stand-in for AppCompat's CascadingMenuPopup: the shown menus, outermost first, and the handler of its delayed submenu steps.
package menus;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class CascadingPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List<ShownMenuInfo> shownMenus = new ArrayList<>();
}
