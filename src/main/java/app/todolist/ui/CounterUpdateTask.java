/*
 * Recomputes a list's stored item and completed counters after rows are deleted, reading the list
 * fresh through getListById and writing a new ListModel through updateList. The caller's mode says
 * what kind of deletion happened, and callers start it on a new Thread so the read and write stay
 * off the main thread. Each branch takes element 0 of the lookup, so the list row must exist.
 */
package app.todolist.ui;

import android.util.Log;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.UI.SubItemPage;

public final class CounterUpdateTask implements Runnable {
    public final SubItemPage page;
    public final int mode;

    public CounterUpdateTask(SubItemPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public void run() {
        switch (mode) {
            // Mode 0 follows deleting every item: both counters reset to zero.
            case 0:
                ListModel list = (ListModel) page.viewModel.getListById(page.listId).get(0);
                page.viewModel.updateList(
                        new ListModel(list.id, 0, 0, list.title)
                );
                break;

            // Mode 1 follows deleting completed items: e.g. 10 items with 4 completed become 6
            // items and 0 completed; nothing is written when none were completed.
            case 1:
                ListModel targetList = (ListModel) page.viewModel.getListById(page.listId).get(0);
                if (targetList.completedCount > 0) {
                    page.viewModel.updateList(
                            new ListModel(
                                    targetList.id,
                                    targetList.itemCount - targetList.completedCount,
                                    0,
                                    targetList.title
                            )
                    );
                }
                break;

            // Mode 2 follows deleting one completed item; e.g. counts 5 and 2 become 4 and 1.
            case 2:
                ListModel currentList = (ListModel) page.viewModel.getListById(page.listId).get(0);
                int completedCount = currentList.completedCount;
                String listTitle = currentList.title;
                int listId = currentList.id;
                int itemCount = currentList.itemCount;

                if (completedCount > 0) {
                    page.viewModel.updateList(
                            new ListModel(listId, itemCount - 1, completedCount - 1, listTitle)
                    );
                } else if (completedCount < 0) {
                    // A negative completed count is clamped to zero, and a negative item count
                    // resets both counters.
                    if (itemCount < 0) {
                        page.viewModel.updateList(new ListModel(listId, 0, 0, listTitle));
                    } else {
                        page.viewModel.updateList(new ListModel(listId, itemCount - 1, 0, listTitle));
                    }
                } else {
                    // With zero completed, only the item count drops by one.
                    page.viewModel.updateList(
                            new ListModel(listId, itemCount - 1, completedCount, listTitle)
                    );
                }
                break;

            // Any other mode follows deleting one uncompleted item, so only itemCount drops; e.g.
            // 5 and 2 become 4 and 2.
            default:
                ListModel listModel = (ListModel) page.viewModel.getListById(page.listId).get(0);
                Log.d("SubItemPage", "run: delete completed for currentComplete false");
                page.viewModel.updateList(
                        new ListModel(listModel.id, listModel.itemCount - 1, listModel.completedCount, listModel.title)
                );
                break;
        }
    }
}
