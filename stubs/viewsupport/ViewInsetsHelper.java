// Stand-in for AndroidX's ViewCompat insets calls over the framework View.
package viewsupport;

import android.view.View;

public final class ViewInsetsHelper {

    public static void dispatchInsets(View view, WindowInsetsWrapper insets) {
        view.dispatchApplyWindowInsets(insets.impl.insets);
    }

    // The listener sees the view's insets instead of the view's own handling.
    public static void setListener(View view, InsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).impl.insets);
    }
}
