// Stand-in for WindowInsetsCompat's implementation: reads and consumes the framework system window insets.
package viewsupport;

import android.view.WindowInsets;

import graphics.InsetValues;

public class InsetsImpl {
    public final WindowInsets insets;

    public InsetsImpl(WindowInsets insets) {
        this.insets = insets;
    }

    /**
     * Builds new values on each call, where the AndroidX implementation caches them.
     */
    public InsetValues getSystemInsets() {
        return new InsetValues(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
    }

    public WindowInsetsWrapper consumeSystemInsets() {
        return new WindowInsetsWrapper(insets.consumeSystemWindowInsets());
    }
}
