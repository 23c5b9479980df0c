/*
 * Confirms deletion of one list on MainActivity: at click time it looks up the ListModel at the
 * position captured when the listener was built and passes it, with that position, to
 * removeItemAt.
 */
package app.todolist.ui;

import android.content.DialogInterface;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.UI.MainActivity;

import java.util.List;

public final class DeleteListClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final int position;

    public DeleteListClickListener(MainActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        List items = activity.adapter.items;
        activity.removeItemAt((ListModel) items.get(position), position);
    }
}
