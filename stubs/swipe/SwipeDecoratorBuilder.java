// Stand-in for the swipe-decorator library's builder: makes the decorator for one drawing pass of a swiped row.
package swipe;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import decor.SwipeDecorator;
import recyclerlist.RowHolder;

public final class SwipeDecoratorBuilder {
    public final SwipeDecorator decorator;

    public SwipeDecoratorBuilder(Canvas canvas, RecyclerView recyclerView, RowHolder holder, float dX, int actionState) {
        decorator = new SwipeDecorator(canvas, recyclerView, holder, dX, actionState);
    }
}
