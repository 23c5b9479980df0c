/*
 * Handles the positive button of the delete dialogs on SubItemPage: mode 0 removes every item, any
 * other mode removes only completed ones. Each removed row leaves the adapter's list, is announced
 * with notifyItemRemoved and is deleted through the view model; afterwards a CounterUpdateTask on
 * a new thread fixes the list's counters and a toast reports the outcome.
 */
package app.todolist.ui;

import android.content.DialogInterface;
import android.widget.Toast;

import app.todo.ui.ListAdapter;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.UI.SubItemPage;

public final class DeleteItemsClickListener implements DialogInterface.OnClickListener {
    public final SubItemPage page;
    public final int mode;

    public DeleteItemsClickListener(SubItemPage subItemPage, int mode) {
        this.mode = mode;
        this.page = subItemPage;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0: // All items are Deleted.
                SubItemPage page = this.page;
                // The size is read once; since row 0 is removed on every pass, the loop keeps
                // taking the current first row until the snapshot count reaches zero.
                int itemCount = page.adapter.items.size();
                int deletedCount = 0;
                while (itemCount > 0) {
                    ItemModel item = page.adapter.getItem(0);
                    ListAdapter adapter = page.adapter;
                    adapter.items.remove(0);
                    adapter.observable.notifyItemRemoved(0);

                    page.viewModel.deleteItem(item);

                    deletedCount++;
                    itemCount--;
                }
                if (deletedCount > 0) {
                    // CounterUpdateTask mode 0 resets both stored counters to zero.
                    new Thread(new CounterUpdateTask(page, 0)).start();
                    Toast.makeText(page, "All items are DELETED", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(page, "No items to be DELETED", Toast.LENGTH_SHORT).show();
                }
                break;

            default: // Completed Items are Deleted.
                SubItemPage subItemPage = this.page;
                int total = subItemPage.adapter.items.size();

                int completedCount = 0;
                // After a removal the next row shifts into index i, so i and total both step back
                // to recheck it; e.g. with [done, done, open], index 0 is removed twice and the
                // open row stays.
                for (int i = 0; i < total; i++) {
                    if (subItemPage.adapter.getItem(i).completed) {
                        ItemModel item = subItemPage.adapter.getItem(i);
                        ListAdapter adapter = subItemPage.adapter;
                        adapter.items.remove(i);
                        adapter.observable.notifyItemRemoved(i);

                        subItemPage.viewModel.deleteItem(item);

                        completedCount++;
                        total--;
                        i--;
                    }
                }

                if (completedCount > 0) {
                    // Mode 1 subtracts the completed count from the item count and zeroes it.
                    new Thread(new CounterUpdateTask(subItemPage, 1)).start();
                    Toast.makeText(subItemPage, "All items that are completed are DELETED", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(subItemPage, "No items to be DELETED", Toast.LENGTH_SHORT).show();
                }
        }
    }
}
