package dbsupport;

import android.database.sqlite.SQLiteDatabase;

/**
 * The database builder's callback: its hooks run when the file is created and each time it is
 * opened. The app adds no work there; the tables come from SchemaDelegate.
 */
public class DatabaseCallback {
    public final int kind;

    public DatabaseCallback(int kind) {
        this.kind = kind;
    }

    public void onCreate(SQLiteDatabase db) {
    }

    public void onOpen(SQLiteDatabase db) {
    }
}
