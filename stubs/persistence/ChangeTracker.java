// Stand-in for Room's InvalidationTracker: a write to a table re-runs the live queries on it.
package persistence;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.lifecycle.LiveData;

public final class ChangeTracker {
    public final CopyOnWriteArrayList<LiveData> observed = new CopyOnWriteArrayList<>();

    // The maps are empty here (no views, no shadow tables): tables are tracked by name.
    public ChangeTracker(DatabaseBase database, Map columns, Map foreignKeys, String... tables) {
    }

    public LiveData createLiveData(String[] tables, Callable callable) {
        return new LiveData(this, tables, callable);
    }

    /** Called after each write to the table. */
    public void notifyChanged(String table) {
        for (LiveData live : observed) {
            if (Arrays.asList(live.tables).contains(table)) {
                live.refresh();
            }
        }
    }
}
