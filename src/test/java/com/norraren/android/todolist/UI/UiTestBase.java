/*
 * Shared helpers for the screen tests, run under Robolectric. They launch MainActivity and
 * SubItemPage, tap buttons, and fill in and answer the latest alert dialog. They also send touch
 * sequences to the recycler view and read row views and stored lists. Database work runs on other
 * threads, so settle alternates real sleeps with advancing the main looper, and await repeats
 * settle until a condition holds. After each test the static database and view-model factory are
 * reset, so tests never see one another's data.
 */
package com.norraren.android.todolist.UI;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;
import com.norraren.android.todolist.RoomDb.ToDoDatabase;

import java.time.Duration;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Drives the app's screens the way a user does: launch, tap, type, swipe. */
@RunWith(RobolectricTestRunner.class)
public abstract class UiTestBase {

    @After
    public void closeDatabase() {
        // The database and the view-model factory are static: each test starts with fresh ones.
        if (ToDoDatabase.instance != null) {
            // The helper's connection is closed before the instance is dropped; clearing the
            // reference alone would leave it open.
            ToDoDatabase.instance.openHelper.close();
            ToDoDatabase.instance = null;
        }
        ViewModelProvider.applicationFactory = null;
    }

    /** Lets background writes, live queries and posted work finish. */
    static void settle() {
        // Twelve rounds of a 30 ms sleep and a 10 ms looper advance give about 360 ms of wall time
        // and 120 ms of looper time per call.
        for (int i = 0; i < 12; i++) {
            // An interrupt is rethrown unchecked, so the test stops instead of carrying on with
            // unfinished work.
            try { Thread.sleep(30); } catch (InterruptedException e) { throw new RuntimeException(e); }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    static void await(BooleanSupplier condition) {
        // Up to 200 settle rounds, about 72 s of wall time, are tried before the final check,
        // which fails if the condition is still false.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) settle();
        assertTrue(condition.getAsBoolean());
    }

    static MainActivity lists() {
        // setup drives the activity from creation to visible, and settle then waits for the first
        // list load.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return main;
    }

    static void addList(MainActivity main, String title) {
        main.findViewById(R.id.fab_addList).performClick();
        answer(title, DialogInterface.BUTTON_POSITIVE);
    }

    /** Types into the latest dialog's field (if any) and taps one of its buttons. */
    static AlertDialog answer(String text, int button) {
        // Acts on the most recently shown alert dialog, so callers must have opened one just
        // before.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The text field is searched for anywhere in the dialog's view tree. When text is null the
        // field is left untouched, which is how confirm-only dialogs are answered.
        EditText field = find(dialog.getWindow().getDecorView(), EditText.class);
        if (text != null) field.setText(text);
        dialog.getButton(button).performClick();
        settle();
        return dialog;
    }

    static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search that returns the first view of the type, the root included, or null
        // when there is none.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    static View row(Activity activity, int position) {
        // Indexes the recycler view's holders by position, so position must be below rowCount.
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).holders.get(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static int rowCount(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.recyclerView)).holders.size();
    }

    /** Presses on a row, moves by dx/dy after holdMs and lets go. */
    static void drag(Activity activity, int position, float dx, float dy, long holdMs) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        View row = row(activity, position);
        // The press starts a quarter of the way across the row and at its vertical middle.
        float x = row.getWidth() / 4f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The move's event time is holdMs after the press, so the hold length decides between a
        // short scroll and a long-press drag; the release follows 50 ms later at the same point.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + holdMs, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + holdMs + 50, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle();
    }

    /** Taps a list row on the lists screen and opens the page it starts. */
    static SubItemPage open(MainActivity main, int position) {
        row(main, position).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The page is built from the intent the row click started, so it gets the same extras a
        // real launch carries.
        SubItemPage page = Robolectric.buildActivity(SubItemPage.class, intent).setup().get();
        settle();
        return page;
    }

    static void addItem(SubItemPage page, String name) {
        page.inputField.setText(name);
        // Sends the field's configured IME action, the same path as pressing the keyboard's action
        // key.
        page.inputField.onEditorAction(page.inputField.getImeOptions());
        settle();
    }

    /** The stored row of a list, read off the main thread as the app does. */
    static ListModel stored(SubItemPage page) {
        AtomicReference<ArrayList> rows = new AtomicReference<>();
        Thread reader = new Thread(() -> rows.set(page.viewModel.getListById(page.listId)));
        reader.start();
        // Joining waits for the query to finish; an empty result returns null rather than
        // throwing.
        try { reader.join(); } catch (InterruptedException e) { throw new RuntimeException(e); }
        return rows.get().isEmpty() ? null : (ListModel) rows.get().get(0);
    }
}
