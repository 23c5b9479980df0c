// Stand-in for Room's RoomDatabase, on the framework's SQLite.
package persistence;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqlite.OpenHelper;

public abstract class DatabaseBase {
    public OpenHelper openHelper;
    public ChangeTracker changeTracker;

    public abstract OpenHelper createOpenHelper(DatabaseConfig config);

    public abstract ChangeTracker createChangeTracker();

    public abstract Map getTypeConverters();

    public abstract Set getAutoMigrationSpecs();

    public abstract List getAutoMigrations(LinkedHashMap autoMigrationSpecs);

    // The file itself is opened on first use, off the main thread.
    void init(DatabaseConfig config) {
        openHelper = createOpenHelper(config);
        changeTracker = createChangeTracker();
    }

    /** Refuses database work on the main thread. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** Runs the statement with its bound values. */
    public Cursor query(QueryStatement statement, CancellationSignal signal) {
        return openHelper.getWritableDatabase().rawQueryWithFactory(statement, statement.sql, null, null, signal);
    }
}
