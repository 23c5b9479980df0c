// Stand-in for AndroidX ItemTouchHelper: swipes a row sideways, or after a long press drags it onto another row.
package swipe;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import recycler.TouchCallback;
import recyclerlist.RowHolder;

/**
 * Stands in for ItemTouchHelper, with one difference from it: a row let go short of a swipe snaps
 * back to its place at once, where ItemTouchHelper first animates it back.
 */
public final class SwipeHelper {
    public static final int SWIPE = 1, DRAG = 2;
    public final TouchCallback callback;
    public RecyclerView view;
    RowHolder row;
    int state;
    float downX, downY, dX, dY;

    public SwipeHelper(TouchCallback callback) {
        this.callback = callback;
    }

    public void attachTo(RecyclerView view) {
        this.view = view;
        view.touchHelper = this;
    }

    /** Follows the list's touch stream; true while a swipe or a drag owns it. */
    public boolean onTouch(MotionEvent e) {
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                row = view.rowAt(e.getY());
                state = 0;
                downX = e.getX();
                downY = e.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                if (row == null) return false;
                dX = e.getX() - downX;
                dY = e.getY() - downY;
                if (state == 0) {
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    // ItemTouchHelper starts a drag as soon as the long press fires; here the drag
                    // starts only when the finger then moves vertically past the slop.
                    boolean pressed = e.getEventTime() - e.getDownTime() >= ViewConfiguration.getLongPressTimeout();
                    if (Math.abs(dX) > slop && Math.abs(dX) > Math.abs(dY)) state = SWIPE;
                    else if (Math.abs(dY) > slop && pressed && (callback.dragDirs & 3) != 0) state = DRAG;
                    else if (Math.abs(dY) > slop) row = null; // a scroll
                    if (state == 0) return false;
                }
                view.rows.invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (row == null || state == 0) return false;
                RowHolder holder = row;
                boolean up = e.getActionMasked() == MotionEvent.ACTION_UP;
                int width = holder.itemView.getWidth();
                row = null;
                if (state == SWIPE && up && Math.abs(dX) >= width / 2f) {
                    holder.itemView.setTranslationX(Math.signum(dX) * width);
                    callback.onItemSwiped(holder);
                } else {
                    RowHolder target = view.rowAt(e.getY());
                    // ItemTouchHelper calls onMove each time the dragged row passes over another
                    // row; this stub reports one move, on release, to the row under the finger.
                    if (state == DRAG && up && target != null && target != holder) callback.onItemMoved(holder, target);
                    callback.clearView(view, holder);
                }
                state = 0;
                view.rows.invalidate();
                return true;
        }
        return false;
    }

    /** Draws the moving row through the callback; the list calls it before drawing its rows. */
    public void onDraw(Canvas canvas) {
        if (row != null && state != 0) callback.onChildDraw(canvas, view, row, state == SWIPE ? dX : 0, state == DRAG ? dY : 0, state, true);
    }
}
