package clicks;

import android.content.DialogInterface;

import com.norraren.android.todolist.UI.MainActivity;

import app.todolist.ui.ItemTouchCallback;

/** "No" of the swipe dialog: rebinds the rows, which puts the swiped row back. */
public final class ClickAction implements DialogInterface.OnClickListener {
    public final ItemTouchCallback callback;

    public ClickAction(ItemTouchCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ((MainActivity) callback.owner).adapter.notifyDataSetChanged();
    }
}
