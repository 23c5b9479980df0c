// Stand-in for AndroidX ItemTouchHelper.Callback: the allowed drag directions, the row's offset while it moves, and the hooks.
package recycler;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

import recyclerlist.RowHolder;

public abstract class TouchCallback {
    /** Direction bits: 1 up, 2 down, 4 left, 8 right, 16 start, 32 end. */
    public final int dragDirs;

    public TouchCallback(int dragDirs) {
        this.dragDirs = dragDirs;
    }

    public void clearView(RecyclerView recyclerView, RowHolder holder) {
        holder.itemView.setTranslationX(0);
        holder.itemView.setTranslationY(0);
    }

    public void onChildDraw(Canvas c, RecyclerView recyclerView, RowHolder holder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        holder.itemView.setTranslationX(dX);
        holder.itemView.setTranslationY(dY);
    }

    public abstract void onItemMoved(RowHolder holder, RowHolder target);

    public abstract void onItemSwiped(RowHolder holder);
}
