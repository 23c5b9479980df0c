/*
 * Runs the kept statement on the DAO's database and turns each cursor row into a model, choosing
 * the column set by kind; any kind other than 0 reads items. Column indexes are looked up by name
 * once, before the loop, so a missing column throws IllegalArgumentException before any row is
 * read. Try-with-resources closes the cursor on every path.
 */
package data;

import android.database.Cursor;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.Model.ListModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import persistence.QueryStatement;

/**
 * Runs a live query: kind 0 reads ListModels, kind 1 ItemModels. The statement is kept, so the
 * query can run again after every write.
 */
public final class QueryCallable implements Callable<List<Object>> {
    public final ToDoDao dao;
    public final QueryStatement statement;
    public final int kind;

    public QueryCallable(ToDoDao dao, QueryStatement statement, int kind) {
        this.dao = dao;
        this.statement = statement;
        this.kind = kind;
    }

    @Override
    public List<Object> call() {
        try (Cursor c = dao.database.query(statement, null)) {
            // An empty result gives an empty list, not null.
            List<Object> rows = new ArrayList<>(c.getCount());
            if (kind == 0) {
                int id = c.getColumnIndexOrThrow("listId");
                int total = c.getColumnIndexOrThrow("totalItem");
                int completed = c.getColumnIndexOrThrow("totalCompleted");
                int title = c.getColumnIndexOrThrow("title");
                while (c.moveToNext()) {
                    // A NULL title stays null.
                    rows.add(new ListModel(c.getInt(id), c.getInt(total), c.getInt(completed),
                            c.isNull(title) ? null : c.getString(title)));
                }
            } else {
                int id = c.getColumnIndexOrThrow("itemId");
                int listId = c.getColumnIndexOrThrow("listId");
                int name = c.getColumnIndexOrThrow("itemName");
                int completed = c.getColumnIndexOrThrow("completed");
                while (c.moveToNext()) {
                    // completed is stored as an INTEGER, and any nonzero value reads as true.
                    rows.add(new ItemModel(c.getInt(listId), c.getInt(id),
                            c.isNull(name) ? null : c.getString(name), c.getInt(completed) != 0));
                }
            }
            return rows;
        }
    }
}
