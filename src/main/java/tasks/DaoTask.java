package tasks;

import android.os.AsyncTask;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.Model.ListModel;

import data.ToDoDao;

/**
 * Writes its models through the dao on AsyncTask's background executor. Codes: 0 delete item,
 * 2 insert item, 3 insert list, 4 update item, 5 update list.
 */
public final class DaoTask extends AsyncTask<Object, Void, Void> {
    public final int code;
    public ToDoDao dao;

    public DaoTask(int code) {
        this.code = code;
    }

    @Override
    protected Void doInBackground(Object... models) {
        for (Object m : models) {
            switch (code) {
                case 0: dao.deleteItem((ItemModel) m); break;
                case 2: dao.insertItem((ItemModel) m); break;
                case 3: dao.insertList((ListModel) m); break;
                case 4: dao.updateItem((ItemModel) m); break;
                default: dao.updateList((ListModel) m); break;
            }
        }
        return null;
    }
}
