/*
 * Exposes to-do lists from the database to the UI through a single DAO kept as the target of a
 * CallbackHub. The constructor builds live data over list_table ordered by listId, so observers
 * follow that table. Deleting or updating an item and updating a list each hand the model to a new
 * DaoTask holding the same DAO, chosen by an integer code. getListById instead queries directly
 * and returns a fresh list of ListModel rows.
 */
package app.todolist.viewmodel;

import android.app.Application;
import android.database.Cursor;

import app.core.CallbackHub;

import checks.Preconditions;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.RoomDb.ToDoDatabase;

import data.QueryCallable;
import data.ToDoDao;

import java.util.ArrayList;

import persistence.DatabaseBase;
import persistence.QueryStatement;

import androidx.lifecycle.LiveData;

import tasks.DaoTask;

/**
 * This Class is for App View Model
 */
public final class ListViewModel extends androidx.lifecycle.ViewModel {

    public final CallbackHub dbHolder;
    public final LiveData listLiveData;

    public ListViewModel(Application application) {
        super();
        Preconditions.checkParameterNotNull(application, "application");
        dbHolder = new CallbackHub(24);
        dbHolder.target = ToDoDatabase.getInstance(application).getDao();

        ToDoDao dao = (ToDoDao) dbHolder.target;
        QueryStatement statement = QueryStatement.acquire("SELECT * FROM list_table ORDER BY listId ASC", 0);

        // The live data is tied to list_table through the change tracker, and the statement is
        // kept by QueryCallable rather than released here.
        listLiveData = dao.database.changeTracker.createLiveData(new String[]{"list_table"}, new QueryCallable(dao, statement, 0));
    }

    public final void deleteItem(ItemModel itemModel) {
        // Code 0 is used for deleting an item, and codes 4 and 5 for the item and list updates.
        DaoTask asyncTask = new DaoTask(0);
        asyncTask.dao = (ToDoDao) dbHolder.target;
        asyncTask.execute(itemModel);
    }

    public final ArrayList getListById(int listId) {
        ArrayList list;
        ToDoDao dao = (ToDoDao) dbHolder.target;
        QueryStatement statement = QueryStatement.acquire("SELECT * FROM list_table Where listId= ? ", 1);
        // Binds the only placeholder, which is one-based, to listId.
        statement.bindLong(1, listId);
        DatabaseBase database = dao.database;
        // This runs before the query, so the call must come from a background thread.
        database.assertNotMainThread();
        Cursor query = database.query(statement, null);
        try {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("listId");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("totalItem");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("totalCompleted");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("title");
            // The listId match is exact, so an unknown id yields an empty list.
            list = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                int id = query.getInt(columnIndexOrThrow);
                int totalItem = query.getInt(columnIndexOrThrow2);
                int totalCompleted = query.getInt(columnIndexOrThrow3);
                // A null title is passed on as null, not as an empty string.
                String string = query.isNull(columnIndexOrThrow4) ? null : query.getString(columnIndexOrThrow4);
                list.add(new ListModel(id, totalItem, totalCompleted, string));
            }
        } finally {
            // Cursor and statement are freed even when a column lookup throws.
            query.close();
            statement.release();
        }
        return list;
    }

    public final void updateList(ListModel listModel) {
        DaoTask asyncTask = new DaoTask(5);
        asyncTask.dao = (ToDoDao) dbHolder.target;
        asyncTask.execute(listModel);
    }

    public final void updateItem(ItemModel itemModel) {
        DaoTask asyncTask = new DaoTask(4);
        asyncTask.dao = (ToDoDao) dbHolder.target;
        asyncTask.execute(itemModel);
    }
}
