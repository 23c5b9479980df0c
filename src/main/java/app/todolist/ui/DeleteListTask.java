/*
 * Removes one list row when run, through the DAO held by the activity's view model; the kind and
 * flag arguments are not kept.
 */
package app.todolist.ui;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.UI.MainActivity;

import data.ToDoDao;

/** Runs on its own thread: deletes the list from the database. */
public final class DeleteListTask implements Runnable {
    public final MainActivity activity;
    public final ListModel list;

    public DeleteListTask(MainActivity activity, ListModel list, int kind, boolean unused) {
        this.activity = activity;
        this.list = list;
    }

    /**
     * The row is matched on list.id alone.
     */
    @Override
    public void run() {
        ((ToDoDao) activity.viewModel.dbHolder.target).deleteList(list);
    }
}
