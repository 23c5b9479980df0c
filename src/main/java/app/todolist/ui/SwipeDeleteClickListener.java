/*
 * Routes the swipe dialog's confirm through the same removal path as DeleteListClickListener.
 */
package app.todolist.ui;

import android.content.DialogInterface;

import com.norraren.android.todolist.UI.MainActivity;


import recyclerlist.RowHolder;

/** "Yes" of the swipe dialog: deletes the list of the swiped row. */
public final class SwipeDeleteClickListener implements DialogInterface.OnClickListener {
    public final ItemTouchCallback callback;
    public final RowHolder holder;

    public SwipeDeleteClickListener(ItemTouchCallback callback, RowHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The row position is read when the button is tapped, and callback.owner must be a
        // MainActivity or the cast throws.
        new DeleteListClickListener((MainActivity) callback.owner, holder.getRowPosition()).onClick(dialog, which);
    }
}
