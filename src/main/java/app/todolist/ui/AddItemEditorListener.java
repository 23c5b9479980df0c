/*
 * Saves a new to-do item when the user presses Go in the SubItemPage input field. The typed text
 * becomes the item's name in the page's list, the insert goes to a DaoTask built on the view
 * model's DAO, and an ItemCounterTask on its own thread raises the list's item count. Empty input
 * is swallowed: the action is consumed but nothing is saved.
 */
package app.todolist.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import app.core.CallbackHub;
import data.ToDoDao;
import tasks.DaoTask;
import app.todolist.viewmodel.ListViewModel;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.UI.SubItemPage;

import java.util.ArrayList;
import java.util.List;

public final class AddItemEditorListener implements TextView.OnEditorActionListener {
    public final SubItemPage page;

    public AddItemEditorListener(SubItemPage page) {
        this.page = page;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        SubItemPage page = this.page;
        // Any action but Go keeps focus on the field and returns
        // false, so the action is not consumed.
        if (actionId != EditorInfo.IME_ACTION_GO) {
            page.inputField.requestFocus();
            page.inputField.hasFocus();
            return false;
        }

        // The text lands in page.listTitle, shared page state that EditItemClickListener also
        // overwrites.
        page.listTitle = page.inputField.getText().toString();
        if (!page.listTitle.isEmpty()) {
            page.inputField.getText().clear();
            page.inputField.requestFocus();

            // execute takes an array, so the single new item is wrapped in a one-element array.
            ItemModel[] itemsToInsert = new ItemModel[1];
            List<ItemModel> tempItems = new ArrayList<>();

            ItemModel newItem = new ItemModel(0);
            newItem.listId = page.listId;
            newItem.name = page.listTitle;
            // A new item starts uncompleted, so only the list's item count changes, not its
            // completed count.
            newItem.completed = Boolean.FALSE;
            tempItems.add(newItem);

            ListViewModel viewModel = page.viewModel;
            itemsToInsert[0] = tempItems.get(0);

            CallbackHub repository = viewModel.dbHolder;
            DaoTask insertTask = new DaoTask(2);
            insertTask.dao = (ToDoDao) repository.target;
            insertTask.execute(itemsToInsert);

            // The one-argument constructor selects mode 0 with increment true, which adds one to
            // the list's itemCount off the main thread.
            Runnable counterTask = new ItemCounterTask(page);
            new Thread(counterTask).start();

            page.inputField.requestFocus();
            page.inputField.hasFocus();
            Toast.makeText(page, "New Item Saved", Toast.LENGTH_SHORT).show();
        }

        // Returned for empty input too, so Go is always consumed.
        return true;
    }
}
