/*
 * Handles one click by the kind it was built with: kind 7 opens a popup menu anchored on the row's
 * icon, and any other kind builds a title dialog whose Save button queues a new list row on a
 * DaoTask. The target is cast according to that kind, so a mismatched pair throws
 * ClassCastException on the first click.
 */
package app.core;

import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.Toast;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;
import com.norraren.android.todolist.UI.MainActivity;

import app.todo.ui.ListMenuItemClickListener;
import app.todo.ui.ListViewHolder;
import app.todolist.ui.EditTextFocusListener;

import data.ToDoDao;

import dialogs.AppDialog;
import dialogs.DialogBuilder;

import tasks.DaoTask;

/**
 * Kind 7: the list row's menu icon opens its Edit/Delete popup (target: the ListViewHolder).
 * Kind 8: the add button asks for a title and inserts a new list (target: the MainActivity).
 */
public final class ActionDispatcher implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Only 7 is tested here; every other value, not just 8, takes the add-list path.
        switch (kind) {
            case 7: {
                ListViewHolder holder = (ListViewHolder) target;
                PopupMenu popup = new PopupMenu(holder.iconView.getContext(), holder.iconView);
                popup.inflate(R.menu.menu_list_item);
                // Hands this dispatcher, whose target is the holder, to the menu's item listener.
                popup.setOnMenuItemClickListener(new ListMenuItemClickListener(this));
                popup.show();
                return;
            }
            default: {
                MainActivity activity = (MainActivity) target;
                EditText titleInput = new EditText(activity);
                // Pixels per dp; the padding values below are dp amounts scaled by it.
                float density = titleInput.getResources().getDisplayMetrics().density;
                titleInput.setHint("Enter list name");
                // plain text with sentence capitalization
                titleInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                DialogBuilder dialogBuilder = new DialogBuilder(activity);
                dialogBuilder.params.title = "Add New List";
                int verticalPadding = (int) (5.0F * density);
                // At density 1.5 the four values are 28, 7, 21 and 7, because the int casts
                // truncate 28.5 and 7.5.
                dialogBuilder.setView(titleInput, (int) (19.0F * density), verticalPadding, (int) (density * 14.0F), verticalPadding);
                dialogBuilder.setPositiveButton("Save", (dialog, which) -> {
                    String title = titleInput.getText().toString();
                    // Only an empty string is refused, and the DAO is not touched in that case.
                    if (title.isEmpty()) {
                        Toast.makeText(activity, "Please enter List title", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Code 3 inserts a list; the database picks its id.
                    DaoTask insertTask = new DaoTask(3);
                    // Set before execute, since doInBackground writes through this field.
                    insertTask.dao = (ToDoDao) activity.viewModel.dbHolder.target;
                    // Both counts start at 0 for a new list.
                    insertTask.execute(new ListModel(0, 0, 0, title));
                });
                AppDialog dialog = dialogBuilder.show();
                titleInput.setOnFocusChangeListener(new EditTextFocusListener(activity, titleInput, dialog, 1));
                titleInput.requestFocus();
            }
        }
    }
}
