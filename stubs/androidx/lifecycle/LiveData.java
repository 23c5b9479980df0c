// Stand-in for Room's query LiveData: runs its query off the main thread while its activities live,
// again after each write to its tables, and hands the rows to the observers on the main thread.
package androidx.lifecycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;


import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import persistence.ChangeTracker;

public final class LiveData {
    // One query thread keeps the results in the order of the writes.
    static final Executor QUERIES = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "live-query");
        t.setDaemon(true);
        return t;
    });

    final ChangeTracker tracker;
    public final String[] tables;
    final Callable callable;
    final Handler main = new Handler(Looper.getMainLooper());
    final List<Object[]> observers = new CopyOnWriteArrayList<>();
    final AtomicBoolean pending = new AtomicBoolean();

    public LiveData(ChangeTracker tracker, String[] tables, Callable callable) {
        this.tracker = tracker;
        this.tables = tables;
        this.callable = callable;
    }

    public void observe(Activity owner, Observer observer) {
        observers.add(new Object[]{owner, observer});
        tracker.observed.addIfAbsent(this);
        refresh();
    }

    /** Queues one query run, unless one is already queued; stops once every owner is destroyed. */
    public void refresh() {
        for (Object[] o : observers) {
            if (((Activity) o[0]).isDestroyed()) {
                observers.remove(o);
            }
        }
        if (observers.isEmpty()) {
            tracker.observed.remove(this);
        } else if (pending.compareAndSet(false, true)) {
            QUERIES.execute(this::query);
        }
    }

    void query() {
        pending.set(false);
        Object rows;
        try {
            rows = callable.call();
        } catch (Exception e) {
            throw new RuntimeException("Live query failed", e);
        }
        main.post(() -> {
            for (Object[] o : observers) {
                if (!((Activity) o[0]).isDestroyed()) {
                    ((Observer) o[1]).onChanged(rows);
                }
            }
        });
    }
}
