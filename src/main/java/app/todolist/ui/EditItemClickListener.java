/*
 * Renames an item from an edit dialog on SubItemPage, writing the new name through the view model
 * and redrawing the list; an empty name only shows a toast.
 */
package app.todolist.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.UI.SubItemPage;

public final class EditItemClickListener implements DialogInterface.OnClickListener {
    public final SubItemPage page;
    public final EditText nameInput;
    public final ItemModel item;

    public EditItemClickListener(SubItemPage subItemPage, EditText editText, ItemModel item) {
        this.page = subItemPage;
        this.nameInput = editText;
        this.item = item;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String newName = nameInput.getText().toString();
        // page.listTitle is overwritten even when the name is empty, before the check below.
        page.listTitle = newName;

        if (!page.listTitle.isEmpty()) {
            // Only the name changes; the list id, row id and completed flag come from the original
            // item.
            ItemModel updated = new ItemModel(
                    item.listId,
                    item.id,
                    page.listTitle,
                    item.completed
            );
            page.viewModel.updateItem(updated);
            // notifyDataSetChanged redraws every row, not just the edited one.
            page.adapter.notifyDataSetChanged();
        } else {
            Toast.makeText(page, "Please Enter Item Name", Toast.LENGTH_SHORT).show();
        }
    }
}
