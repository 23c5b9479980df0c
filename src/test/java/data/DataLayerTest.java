/*
 * Robolectric tests of the data layer, run against a fresh ListViewModel and its database in each
 * test. Writes go through DaoTask, selected by a numeric code. Reads come back either as raw SQL
 * through QueryCallable or through getListById on a worker thread. The tests cover inserting,
 * updating and deleting lists and items, deleting a list from DeleteListTask off the main thread,
 * and getListById refusing the main thread. They also check that the live list query delivers
 * again after writes and stops once its owner is destroyed.
 */
package data;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.todolist.ui.DeleteListTask;
import app.todolist.viewmodel.ListViewModel;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.RoomDb.ToDoDatabase;
import com.norraren.android.todolist.UI.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import persistence.QueryStatement;
import tasks.DaoTask;

@RunWith(RobolectricTestRunner.class)
public class DataLayerTest {
    private ListViewModel model;
    private ToDoDao dao;

    @Before
    public void setUp() {
        // The singleton would keep the previous test's application and its open file.
        if (ToDoDatabase.instance != null) {
            ToDoDatabase.instance.openHelper.close();
            ToDoDatabase.instance = null;
        }
        model = new ListViewModel(RuntimeEnvironment.getApplication());
        // The test writes through the same DAO the view model holds, which the live-query test
        // relies on.
        dao = (ToDoDao) model.dbHolder.target;
    }

    /**
     * Blocks for at most five seconds on the result of execute, so the read that follows sees the
     * write.
     */
    private void run(int code, Object row) throws Exception {
        DaoTask task = new DaoTask(code);
        task.dao = dao;
        task.execute(row).get(5, TimeUnit.SECONDS);
    }

    /**
     * Ordering by listId is what lets newList treat the last row as the one just inserted.
     */
    private List<?> lists() {
        return new QueryCallable(dao, QueryStatement.acquire("SELECT * FROM list_table ORDER BY listId ASC", 0), 0).call();
    }

    private List<?> items(int listId) {
        QueryStatement s = QueryStatement.acquire("SELECT * FROM item_table Where listId= ? ORDER BY itemId ASC", 1);
        s.bindLong(1, listId);
        return new QueryCallable(dao, s, 1).call();
    }

    private ListModel newList(String title) throws Exception {
        // The list is passed with id 0, so its real id is only known by reading the row back.
        run(3, new ListModel(0, 0, 0, title));
        List<?> all = lists();
        return (ListModel) all.get(all.size() - 1);
    }

    // getListById refuses the main thread, so it runs on a thread of its own.
    private ListModel byId(int id) throws Exception {
        FutureTask<ArrayList> f = new FutureTask<>(() -> model.getListById(id));
        new Thread(f).start();
        List<?> rows = f.get(5, TimeUnit.SECONDS);
        // An unknown id gives an empty result, which is turned into null for the assertNull
        // checks.
        return rows.isEmpty() ? null : (ListModel) rows.get(0);
    }

    /**
     * Polls every 10 ms for up to five seconds. Each round idles the main looper first, so results
     * posted from background threads reach their observers before the condition is checked. It
     * fails the test on timeout.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
        fail("timed out");
    }

    @Test
    public void updateListStoresCountersAndTitle() throws Exception {
        ListModel list = newList("Home");
        assertEquals("Home", list.title);
        assertEquals(0, list.itemCount);
        // Code 5 rewrites the list with the same id, and the title and both counters must all
        // persist.
        run(5, new ListModel(list.id, 3, 1, "House"));
        ListModel read = byId(list.id);
        assertEquals(3, read.itemCount);
        assertEquals(1, read.completedCount);
        assertEquals("House", read.title);
        assertNull(byId(list.id + 1000));
    }

    @Test
    public void itemCodesInsertUpdateAndDelete() throws Exception {
        ListModel list = newList("Shop");
        run(2, new ItemModel(list.id, 0, "milk", false));
        // An item under a list id 1000 past the real one checks that items() filters by listId.
        run(2, new ItemModel(list.id + 1000, 0, "elsewhere", false));
        List<?> rows = items(list.id);
        assertEquals(1, rows.size());
        ItemModel item = (ItemModel) rows.get(0);
        assertEquals("milk", item.name);
        assertEquals(list.id, item.listId);
        assertFalse(item.completed);

        // Code 4 updates by item id: the name and completed flag change while the id stays the
        // same.
        run(4, new ItemModel(list.id, item.id, "bread", true));
        ItemModel updated = (ItemModel) items(list.id).get(0);
        assertEquals(item.id, updated.id);
        assertEquals("bread", updated.name);
        assertTrue(updated.completed);

        // Code 0 deletes only this item, and the stray item under the other list id must remain.
        run(0, updated);
        assertTrue(items(list.id).isEmpty());
        assertEquals(1, items(list.id + 1000).size());
    }

    @Test
    public void ptDeletesTheListOnItsThread() throws Exception {
        ListModel keep = newList("Keep");
        ListModel gone = newList("Gone");
        // get() without setup creates the activity without running its lifecycle, and the test's
        // view model is injected so the task deletes from this test's database.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).get();
        activity.viewModel = model;
        Thread t = new Thread(new DeleteListTask(activity, gone, 18, false));
        t.start();
        // Waits at most five seconds; afterwards only the targeted list may be gone.
        t.join(5000);
        assertNull(byId(gone.id));
        assertEquals("Keep", byId(keep.id).title);
    }

    @Test
    public void getListByIdRefusesTheMainThread() {
        // Called on the test's main thread, so getListById must throw instead of querying.
        assertThrows(IllegalStateException.class, () -> model.getListById(1));
    }

    @Test
    public void liveQueryRunsAgainAfterEachWriteUntilDestroyed() throws Exception {
        // setup() takes the activity to resumed, so it is a live owner for observe.
        ActivityController<Activity> owner = Robolectric.buildActivity(Activity.class).setup();
        List<List<?>> seen = new ArrayList<>();
        model.listLiveData.observe(owner.get(), rows -> seen.add((List<?>) rows));
        // The first delivery is the initial query, made before any write.
        await(() -> seen.size() == 1);

        // Counters 2 and 1 let the test confirm that the delivered row carries the full data, not
        // just the title.
        run(3, new ListModel(0, 2, 1, "Live"));
        await(() -> {
            List<?> last = seen.get(seen.size() - 1);
            return !last.isEmpty() && "Live".equals(((ListModel) last.get(last.size() - 1)).title);
        });
        ListModel live = (ListModel) seen.get(seen.size() - 1).get(seen.get(seen.size() - 1).size() - 1);
        assertEquals(2, live.itemCount);
        assertEquals(1, live.completedCount);

        // Once the owner is destroyed, a later write must not reach the observer; the sleep and
        // the idle give any stray delivery time to arrive before the count is compared.
        owner.pause().stop().destroy();
        int delivered = seen.size();
        run(3, new ListModel(0, 0, 0, "After"));
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(delivered, seen.size());
    }
}
