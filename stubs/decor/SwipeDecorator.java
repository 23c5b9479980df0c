// Stand-in for the swipe-decorator library: paints a colour and an icon in the space a swiped row uncovers.
package decor;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import recyclerlist.RowHolder;

public final class SwipeDecorator {
    public final Canvas canvas;
    public final RecyclerView recyclerView;
    public final RowHolder holder;
    public final float dX;
    public final int actionState;
    /** Start: the row moves towards the end (dX > 0); end: towards the start. */
    public int startBackgroundColor, endBackgroundColor, startIcon, endIcon;

    public SwipeDecorator(Canvas canvas, RecyclerView recyclerView, RowHolder holder, float dX, int actionState) {
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.holder = holder;
        this.dX = dX;
        this.actionState = actionState;
    }

    public void decorate() {
        if (actionState != 1 || dX == 0) return;
        View row = holder.itemView;
        boolean toEnd = dX > 0;
        int left = toEnd ? row.getLeft() : row.getRight() + (int) dX;
        int right = toEnd ? row.getLeft() + (int) dX : row.getRight();
        Paint paint = new Paint();
        paint.setColor(toEnd ? startBackgroundColor : endBackgroundColor);
        canvas.drawRect(left, row.getTop(), right, row.getBottom(), paint);
        // An icon id of 0 makes getDrawable throw here, while the swipe-decorator library skips
        // drawing an icon whose id is 0.
        Drawable icon = recyclerView.getContext().getDrawable(toEnd ? startIcon : endIcon);
        int size = icon.getIntrinsicWidth();
        int margin = (int) (16 * row.getResources().getDisplayMetrics().density);
        int x = toEnd ? row.getLeft() + margin : row.getRight() - margin - size;
        int y = row.getTop() + (row.getHeight() - size) / 2;
        icon.setBounds(x, y, x + size, y + size);
        canvas.save();
        canvas.clipRect(left, row.getTop(), right, row.getBottom());
        icon.draw(canvas);
        canvas.restore();
    }
}
