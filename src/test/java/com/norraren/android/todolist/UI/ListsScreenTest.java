/*
 * Covers the lists screen through UiTestBase helpers. Lists are added from the floating button's
 * dialog, renamed or deleted from each row's popup menu, swiped with a confirmation step, and
 * tapped open. The navigation drawer's entries start mail, share, view and rate intents or show a
 * dialog. The ad banner's visibility follows load events, and its lifecycle follows the activity.
 * Database-backed changes are checked with await, and reopening the screen confirms what was
 * actually stored.
 */
package com.norraren.android.todolist.UI;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Toolbar;

import com.google.android.material.navigation.NavigationView;
import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/** The lists screen: add, rename, delete, swipe and open a list; the drawer; the banner. */
public class ListsScreenTest extends UiTestBase {

    static void rowMenu(MainActivity main, int position, int item) {
        // Opens the row's popup by clicking its menu icon, then invokes the popup's registered
        // listener with the chosen menu item instead of tapping a drawn entry.
        row(main, position).findViewById(R.id.listMenuIcon).performClick();
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
    }

    @Test
    public void addedListsShowTitleCountsAndProgress() {
        MainActivity main = lists();
        addList(main, "Groceries");
        addList(main, "Work");
        await(() -> rowCount(main) == 2);
        assertEquals("Groceries", text(row(main, 0), R.id.listTitle));
        // A new list has no items, so its count reads 0/0.
        assertEquals("0/0", text(row(main, 1), R.id.countTextView));

        ListModel work = (ListModel) main.adapter.items.get(1);
        // Storing Work with four items, one of them completed, must flow back to the row as the
        // text 1/4 and a progress bar at 1 of 4.
        main.viewModel.updateList(new ListModel(work.id, 4, 1, work.title));
        await(() -> text(row(main, 1), R.id.countTextView).equals("1/4"));
        ProgressBar bar = row(main, 1).findViewById(R.id.countProgressBar);
        assertEquals(4, bar.getMax());
        assertEquals(1, bar.getProgress());
    }

    @Test
    public void emptyTitleShowsAToastAndAddsNothing() {
        MainActivity main = lists();
        // An empty title only shows a toast, and no row is added.
        addList(main, "");
        assertEquals("Please enter List title", ShadowToast.getTextOfLatestToast());
        assertEquals(0, rowCount(main));
    }

    @Test
    public void renameThroughTheRowMenu() {
        MainActivity main = lists();
        addList(main, "Work");
        await(() -> rowCount(main) == 1);
        rowMenu(main, 0, R.id.menu_edit);
        answer("Office", BUTTON_POSITIVE);
        await(() -> text(row(main, 0), R.id.listTitle).equals("Office"));

        rowMenu(main, 0, R.id.menu_edit);
        // An empty rename is rejected with the same toast, and the title stays Office.
        answer("", BUTTON_POSITIVE);
        assertEquals("Please enter List title", ShadowToast.getTextOfLatestToast());
        assertEquals("Office", text(row(main, 0), R.id.listTitle));
    }

    @Test
    public void deleteThroughTheRowMenuAsksFirst() {
        MainActivity main = lists();
        addList(main, "Work");
        await(() -> rowCount(main) == 1);
        rowMenu(main, 0, R.id.menu_delete);
        // The negative button dismisses the confirmation and keeps the row; answer returns the
        // dialog so its showing state can be checked.
        assertFalse(answer(null, BUTTON_NEGATIVE).isShowing());
        assertEquals(1, rowCount(main));
        rowMenu(main, 0, R.id.menu_delete);
        answer(null, BUTTON_POSITIVE);
        // Only the positive answer deletes, emptying both the rows and the adapter.
        await(() -> rowCount(main) == 0 && main.adapter.items.isEmpty());
    }

    @Test
    public void swipedRowAsksThenDeletesOrComesBack() {
        MainActivity main = lists();
        addList(main, "Home");
        addList(main, "Work");
        await(() -> rowCount(main) == 2);
        View home = row(main, 0);
        // A rightward move of 70% of the row width within 30 ms asks for confirmation instead of
        // deleting at once.
        drag(main, 0, home.getWidth() * 0.7f, 0, 30);
        answer(null, BUTTON_NEGATIVE);
        // Declining puts the swiped row back in place with no horizontal offset.
        assertEquals(0f, home.getTranslationX(), 0f);
        assertEquals(2, rowCount(main));

        // A leftward swipe on the same row is confirmed this time, so Home is removed and Work
        // remains.
        drag(main, 0, -home.getWidth() * 0.7f, 0, 30);
        answer(null, BUTTON_POSITIVE);
        await(() -> rowCount(main) == 1 && main.adapter.items.size() == 1);
        // Reopening reads the database again: the list is gone there too.
        MainActivity again = lists();
        await(() -> rowCount(again) == 1);
        assertEquals("Work", text(row(again, 0), R.id.listTitle));
    }

    @Test
    public void tappingARowOpensItsPage() {
        MainActivity main = lists();
        addList(main, "Work");
        await(() -> rowCount(main) == 1);
        SubItemPage page = open(main, 0);
        // Opening a list finishes the lists screen, and the page shows that list's title and id.
        assertTrue(main.isFinishing());
        assertEquals("Work", page.listTitleView.getText().toString());
        assertEquals(((ListModel) main.adapter.items.get(0)).id, page.listId);
    }

    @Test
    public void drawerItems() {
        MainActivity main = lists();
        NavigationView nav = main.findViewById(R.id.nav_content_main);
        // The drawer starts closed. The loop clicks the toolbar ImageButton whose drawable is the
        // toolbar's navigation icon.
        assertFalse(nav.isShown());
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton && ((ImageButton) child).getDrawable() == toolbar.getNavigationIcon()) {
                child.performClick();
            }
        }
        assertTrue(nav.isShown());

        // Drawer entries are addressed by child position in the menu view; child 1 starts a
        // chooser wrapping a mail intent.
        nav.presenter.menuView.getChildAt(1).performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, mail.getAction());
        assertEquals("message/rfc822", ((Intent) mail.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // Child 2 shows a dialog and closes the drawer.
        nav.presenter.menuView.getChildAt(2).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(nav.isShown());

        // Child 3 starts a view intent, and its flags are compared as one whole value.
        nav.presenter.menuView.getChildAt(3).performClick();
        Intent developer = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, developer.getAction());
        assertEquals(1208483840, developer.getFlags());

        // Child 5 starts a chooser around a plain-text share intent.
        nav.presenter.menuView.getChildAt(5).performClick();
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals("text/plain", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getType());

        // Rate: the market link, else the web link, else a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        nav.presenter.menuView.getChildAt(4).performClick();
        assertEquals("Could not open Android market, please install the market app.", ShadowToast.getTextOfLatestToast());
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://play.google.com/store/apps/details?id=com.example.todolist"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registering a browser for the web link lets the second tap start that link instead.
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(web, browser);
        nav.presenter.menuView.getChildAt(4).performClick();
        assertEquals("https", shadowOf(main).getNextStartedActivity().getData().getScheme());
    }

    @Test
    public void bannerStaysHiddenAfterTheFailedLoadAndFollowsTheActivity() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The banner's first load has failed by the time the screen settles, so it stays gone.
        settle();
        assertEquals(View.GONE, main.adView.getVisibility());
        // A load callback makes the banner visible, and a later failed load hides it again.
        new app.todolist.ui.AdVisibilityListener(main, 0).onLoaded();
        assertEquals(View.VISIBLE, main.adView.getVisibility());
        main.adView.loadAd(null);
        settle();
        assertEquals(View.GONE, main.adView.getVisibility());
        // Pause and resume are passed on to the banner, and destroying the activity destroys it.
        controller.pause();
        assertTrue(main.adView.paused);
        controller.resume();
        assertFalse(main.adView.paused);
        controller.pause().stop().destroy();
        assertTrue(main.adView.destroyed);
    }
}
