// Stand-in for Material's ScrimInsetsFrameLayout: a FrameLayout that paints its foreground over the top and bottom insets.
package navwidgets;

import android.content.Context;
import android.graphics.Canvas;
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

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (insetsRect != null && insetForeground != null) {
            insetForeground.setBounds(0, 0, getWidth(), insetsRect.top);
            insetForeground.draw(canvas);
            insetForeground.setBounds(0, getHeight() - insetsRect.bottom, getWidth(), getHeight());
            insetForeground.draw(canvas);
        }
    }
}
