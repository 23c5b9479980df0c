/*
 * Turns each model write into one SQL statement with bound parameters and runs it through write;
 * updates and deletes match on listId or itemId.
 */
package data;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.RoomDb.ToDoDatabase;

/**
 * The writes on list_table and item_table. Each one tells the change tracker, so the live queries
 * on that table run again.
 */
public final class ToDoDao {
    public final ToDoDatabase database;

    public ToDoDao(ToDoDatabase database) {
        this.database = database;
    }

    /** New rows take a fresh id; the model's id is not used. */
    public void insertList(ListModel list) {
        write("list_table", "INSERT INTO list_table (totalItem, totalCompleted, title) VALUES (?, ?, ?)",
                list.itemCount, list.completedCount, list.title);
    }

    public void updateList(ListModel list) {
        // All three value columns are overwritten, so the model's counts must be current or the
        // stored ones are replaced.
        write("list_table", "UPDATE list_table SET totalItem = ?, totalCompleted = ?, title = ? WHERE listId = ?",
                list.itemCount, list.completedCount, list.title, list.id);
    }

    public void deleteList(ListModel list) {
        // item_table has no foreign key to list_table, so this leaves the list's item rows in
        // place.
        write("list_table", "DELETE FROM list_table WHERE listId = ?", list.id);
    }

    public void insertItem(ItemModel item) {
        // SQLiteDatabase binds the Boolean completed as 1 or 0, which matches QueryCallable's
        // nonzero check.
        write("item_table", "INSERT INTO item_table (listId, itemName, completed) VALUES (?, ?, ?)",
                item.listId, item.name, item.completed);
    }

    public void updateItem(ItemModel item) {
        write("item_table", "UPDATE item_table SET listId = ?, itemName = ?, completed = ? WHERE itemId = ?",
                item.listId, item.name, item.completed, item.id);
    }

    public void deleteItem(ItemModel item) {
        write("item_table", "DELETE FROM item_table WHERE itemId = ?", item.id);
    }

    void write(String table, String sql, Object... args) {
        database.openHelper.getWritableDatabase().execSQL(sql, args);
        // Runs only after execSQL returns, so a failing statement throws before any query is told
        // to rerun.
        database.changeTracker.notifyChanged(table);
    }
}
