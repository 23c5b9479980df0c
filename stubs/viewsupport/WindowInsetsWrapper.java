// Stand-in for AndroidX's WindowInsetsCompat over the framework WindowInsets.
package viewsupport;

import android.view.WindowInsets;

public class WindowInsetsWrapper {
    public final InsetsImpl impl;

    /**
     * One implementation for every API level, where AndroidX picks one per level.
     */
    public WindowInsetsWrapper(WindowInsets insets) {
        impl = new InsetsImpl(insets);
    }

    public int getInsetLeft() {
        return impl.getSystemInsets().left;
    }

    public int getInsetTop() {
        return impl.getSystemInsets().top;
    }

    public int getInsetRight() {
        return impl.getSystemInsets().right;
    }

    public int getInsetBottom() {
        return impl.getSystemInsets().bottom;
    }
}
