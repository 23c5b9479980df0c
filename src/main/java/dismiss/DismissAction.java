package dismiss;

import android.content.DialogInterface;

import com.norraren.android.todolist.UI.MainActivity;

import app.todolist.ui.ItemTouchCallback;

/** The swipe dialog went away: rebinds the rows, which puts a swiped row still shown back. */
public final class DismissAction implements DialogInterface.OnDismissListener {
    public final ItemTouchCallback callback;

    public DismissAction(ItemTouchCallback callback, int kind) {
        this.callback = callback;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        ((MainActivity) callback.owner).adapter.notifyDataSetChanged();
    }
}
