// Stand-in for Material's ScrimInsetsFrameLayout: a FrameLayout that keeps its insets (the app paints nothing over them).
package navwidgets;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class InsetsFrameLayout extends FrameLayout {
    public Rect insetsRect;
    public Drawable insetForeground;

    public InsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
