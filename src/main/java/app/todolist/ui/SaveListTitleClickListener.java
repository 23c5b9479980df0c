/*
 * Saves a renamed list title from a dialog on MainActivity: the new title goes through the view
 * model with the list's id and counters unchanged, and only the row at the given position is
 * redrawn. An empty title shows a toast and writes nothing to the view model.
 */
package app.todolist.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.UI.MainActivity;

public final class SaveListTitleClickListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final EditText titleInput;
    public final ListModel list;
    public final int position;

    public SaveListTitleClickListener(MainActivity activity, EditText titleInput, ListModel list, int position) {
        this.activity = activity;
        this.titleInput = titleInput;
        this.list = list;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String title = titleInput.getText().toString();
        // currentTitle is set even when the title is empty, before the check.
        activity.currentTitle = title;
        if (!title.isEmpty()) {
            ListModel updated = new ListModel(
                    list.id,
                    list.itemCount,
                    list.completedCount,
                    activity.currentTitle
            );
            activity.viewModel.updateList(updated);
            // notifyItemChanged refreshes only this row, so position must still match the list
            // being edited.
            activity.adapter.observable.notifyItemChanged(position);
        } else {
            Toast.makeText(activity, "Please enter List title", Toast.LENGTH_SHORT).show();
        }
    }
}
