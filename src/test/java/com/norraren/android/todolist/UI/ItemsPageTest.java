/*
 * Exercises the page for a single list. Items are typed and submitted with the editor action,
 * ticked, renamed through a dialog, swiped away, dragged to reorder and bulk-deleted from the
 * options menu, while help and up/back lead out of the page. Each test builds its page through
 * pageWith, which creates one list on a fresh lists screen and opens it. Checks then compare the
 * page's adapter with the list's stored counts read through stored. Steps that write through the
 * view model are followed by await, because the database work finishes on another thread.
 */
package com.norraren.android.todolist.UI;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toolbar;

import com.norraren.android.todolist.Model.ItemModel;
import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A list's page: add, complete, edit, swipe and drag items; delete all or completed; help; up and back. */
public class ItemsPageTest extends UiTestBase {

    /**
     * Adds the list, waits for its single row, opens it and adds each name. The final await needs
     * both the row count and the stored itemCount to equal the number of names, so with no names
     * it waits for an empty page.
     */
    static SubItemPage pageWith(String... names) {
        MainActivity main = lists();
        addList(main, "Shopping");
        await(() -> rowCount(main) == 1);
        SubItemPage page = open(main, 0);
        for (String name : names) addItem(page, name);
        await(() -> rowCount(page) == names.length && stored(page).itemCount == names.length);
        return page;
    }

    /**
     * Reads the model held by the adapter rather than the row view, so it reflects data order even
     * before rows rebind.
     */
    static String name(SubItemPage page, int position) {
        return ((ItemModel) page.adapter.items.get(position)).name;
    }

    static void tick(SubItemPage page, int position) {
        row(page, position).findViewById(R.id.listItemCheckbox).performClick();
        settle();
    }

    /**
     * Picks an options item, then confirms the dialog it is expected to open with the positive
     * button; answer fails if no dialog is showing.
     */
    static void menu(SubItemPage page, int item) {
        shadowOf(page).clickMenuItem(item);
        answer(null, BUTTON_POSITIVE);
    }

    @Test
    public void addingAnItemWithGoSavesAndCountsIt() {
        SubItemPage page = pageWith("Milk", "Eggs");
        assertEquals("New Item Saved", ShadowToast.getTextOfLatestToast());
        assertEquals("Eggs", text(row(page, 1), R.id.listItemTitle));
        // The input field is cleared after each save.
        assertEquals("", page.inputField.getText().toString());

        // An empty name is not saved: the adapter and the stored count both stay at two.
        addItem(page, "");
        assertEquals(2, stored(page).itemCount);
        assertEquals(2, page.adapter.items.size());
    }

    @Test
    public void checkboxCompletesAndUndoes() {
        SubItemPage page = pageWith("Milk", "Eggs", "Bread");
        tick(page, 1);
        TextView title = row(page, 1).findViewById(R.id.listItemTitle);
        // Completion shows as a strike-through paint flag on the title and a status label.
        assertTrue((title.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("Completed", text(row(page, 1), R.id.itemStatus));
        await(() -> ((ItemModel) page.adapter.items.get(1)).completed && stored(page).completedCount == 1);
        // A new lists screen reads the stored counts, so its row shows completed over total as
        // 1/3.
        MainActivity main = lists();
        await(() -> rowCount(main) == 1 && text(row(main, 0), R.id.countTextView).equals("1/3"));

        // Ticking the same row again undoes completion and clears the label.
        tick(page, 1);
        assertEquals("", text(row(page, 1), R.id.itemStatus));
        await(() -> !((ItemModel) page.adapter.items.get(1)).completed && stored(page).completedCount == 0);
    }

    @Test
    public void tappingAnItemEditsItsName() {
        SubItemPage page = pageWith("Milk");
        row(page, 0).performClick();
        answer("Oat milk", BUTTON_POSITIVE);
        await(() -> name(page, 0).equals("Oat milk"));

        row(page, 0).performClick();
        // An empty name is rejected with a toast, and the old name stays.
        answer("", BUTTON_POSITIVE);
        assertEquals("Please Enter Item Name", ShadowToast.getTextOfLatestToast());
        assertEquals("Oat milk", name(page, 0));
    }

    @Test
    public void swipedItemIsDeletedAtOnce() {
        SubItemPage page = pageWith("Milk", "Eggs", "Bread");
        // The swiped item is the completed one, so its removal must also lower completedCount from
        // 1 to 0.
        tick(page, 2);
        await(() -> stored(page).completedCount == 1);
        // A rightward move of 70% of the row width within 30 ms dismisses the item, with no
        // confirmation dialog on this page.
        drag(page, 2, row(page, 2).getWidth() * 0.7f, 0, 30);
        assertEquals("An Item is DELETED", ShadowToast.getTextOfLatestToast());
        await(() -> page.adapter.items.size() == 2 && stored(page).itemCount == 2);
        assertEquals(0, stored(page).completedCount);

        // A leftward swipe also deletes. Bread went in the first swipe and Milk goes now, leaving
        // Eggs at position 0.
        drag(page, 0, -row(page, 0).getWidth() * 0.7f, 0, 30);
        await(() -> page.adapter.items.size() == 1 && stored(page).itemCount == 1);
        assertEquals("Eggs", name(page, 0));
    }

    @Test
    public void draggingAnItemOntoAnotherSwapsThem() {
        SubItemPage page = pageWith("Milk", "Eggs");
        int milkId = ((ItemModel) page.adapter.items.get(0)).id;
        // down is the vertical distance between the first two rows, so moving by it puts the
        // pressed row over the second.
        float down = row(page, 1).getTop() - row(page, 0).getTop();
        // A short press is a scroll, not a drag.
        drag(page, 0, 0, down, 50);
        assertEquals("Milk", name(page, 0));
        // A 1000 ms hold is long enough to start a drag, and the two rows swap.
        drag(page, 0, 0, down, 1000);
        await(() -> name(page, 0).equals("Eggs") && name(page, 1).equals("Milk"));
        // Position 0 keeps the id Milk had while its name becomes Eggs, so the swap exchanges item
        // contents and leaves ids with their positions.
        assertEquals(milkId, ((ItemModel) page.adapter.items.get(0)).id);
    }

    @Test
    public void deleteCompletedThenAll() {
        SubItemPage page = pageWith("Milk", "Eggs", "Bread");
        tick(page, 0);
        tick(page, 2);
        await(() -> stored(page).completedCount == 2);
        // Deleting completed items removes Milk and Bread, leaving Eggs with a completed count of
        // zero.
        menu(page, R.id.menu_deleteCompleted);
        assertEquals("All items that are completed are DELETED", ShadowToast.getTextOfLatestToast());
        await(() -> page.adapter.items.size() == 1 && stored(page).itemCount == 1);
        assertEquals("Eggs", name(page, 0));
        assertEquals(0, stored(page).completedCount);
        // Run again with nothing completed, the same menu item only shows a toast.
        menu(page, R.id.menu_deleteCompleted);
        assertEquals("No items to be DELETED", ShadowToast.getTextOfLatestToast());

        // Delete-all empties both the adapter and the stored list; a second run has nothing left
        // and only shows the toast.
        menu(page, R.id.menu_deleteAll);
        assertEquals("All items are DELETED", ShadowToast.getTextOfLatestToast());
        await(() -> page.adapter.items.isEmpty() && stored(page).itemCount == 0);
        menu(page, R.id.menu_deleteAll);
        assertEquals("No items to be DELETED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpOpensItsDialog() {
        SubItemPage page = pageWith();
        // Help is clicked directly with no confirmation answered, so the latest dialog is the help
        // dialog itself.
        shadowOf(page).clickMenuItem(R.id.sub_menu1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(android.R.id.content) != null);
    }

    @Test
    public void upArrowAndBackLeadToTheListsScreen() {
        SubItemPage page = pageWith();
        Toolbar toolbar = page.findViewById(R.id.toolbar);
        // The up arrow is an ImageButton inside the toolbar, so it is found by type and clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());

        MainActivity main = lists();
        await(() -> rowCount(main) == 1);
        // A second page is opened from a new lists screen, because the first page has already
        // finished.
        SubItemPage other = open(main, 0);
        // Back behaves like up: it starts MainActivity and finishes the page.
        other.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
        assertTrue(other.isFinishing());
    }
}
