/*
 * Adjusts one counter on a SubItemPage's list by one, reading the list through getListById and
 * writing a new ListModel through updateList. Mode 0 changes itemCount and mode 1 changes
 * completedCount, the mode being fixed by which constructor is used. AddItemEditorListener runs it
 * on a new Thread after saving an item.
 */
package app.todolist.ui;

import android.util.Log;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.UI.SubItemPage;

public final class ItemCounterTask implements Runnable {
    public final int mode;
    public final SubItemPage page;
    public final boolean increment;

    /**
     * Always increments the item count.
     */
    public ItemCounterTask(SubItemPage page) {
        this.mode = 0;
        this.page = page;
        this.increment = true;
    }

    /**
     * Targets completedCount; increment picks the direction.
     */
    public ItemCounterTask(SubItemPage page, boolean increment) {
        this.mode = 1;
        this.page = page;
        this.increment = increment;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                SubItemPage page = this.page;
                ListModel list = (ListModel) page.viewModel.getListById(page.listId).get(0);
                if (increment) {
                    page.viewModel.updateList(
                            new ListModel(list.id, list.itemCount + 1, list.completedCount, list.title)
                    );
                } else if (list.itemCount != 0) {
                    Log.d("SubItemPage", "run: delete counter");
                    page.viewModel.updateList(
                            new ListModel(list.id, list.itemCount - 1, list.completedCount, list.title)
                    );
                }
                break;

            default:
                SubItemPage subItemPage = this.page;
                ListModel listModel = (ListModel) subItemPage.viewModel.getListById(subItemPage.listId).get(0);
                if (increment) {
                    subItemPage.viewModel.updateList(
                            new ListModel(listModel.id, listModel.itemCount, listModel.completedCount + 1, listModel.title)
                    );
                } else {
                    // Likewise a completedCount of exactly 0 is left as is; the item count is
                    // copied unchanged either way.
                    if (listModel.completedCount != 0) {
                        subItemPage.viewModel.updateList(
                                new ListModel(listModel.id, listModel.itemCount, listModel.completedCount - 1, listModel.title)
                        );
                    }
                }
                break;
        }
    }
}
