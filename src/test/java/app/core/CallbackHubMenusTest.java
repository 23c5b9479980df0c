/*
 * Tests CallbackHub's menu and window paths under Robolectric: submenu open and close through an
 * ActionPresenter, a CascadingPopup's delayed submenu step, item dispatch from an ActionMenuView
 * to a Toolbar, an activity action bar's home-as-up state and themed context, and window insets on
 * a NavigationView. Proxied callbacks record each call in log as a name and an argument list, so
 * each test compares the exact order of calls.
 */
package app.core;

import static org.junit.Assert.*;

import actionbar.*;
import android.view.*;
import androidx.appcompat.widget.*;
import com.google.android.material.navigation.NavigationView;
import java.util.*;
import menuhost.MenuProviderEntry;
import menus.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboMenuItem;
import viewsupport.WindowInsetsWrapper;
import widgets.*;

@RunWith(RobolectricTestRunner.class)
public class CallbackHubMenusTest {
    final List<Object> log = new ArrayList<>();

    // Logs each call, answers true.
    <T> T rec(Class<T> t) {
        // The handler returns the true from log.add, so boolean methods of the proxy answer true.
        return (T) java.lang.reflect.Proxy.newProxyInstance(t.getClassLoader(), new Class[]{t}, (p, m, a) -> log.add(call(m.getName(), a)));
    }

    static Object call(String n, Object... a) { return List.of(n, Arrays.asList(a)); }

    /**
     * Advances the main looper's clock by ms, running every task that falls due in that time.
     */
    static void idle(int ms) { Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms)); }

    @Test
    public void submenus() {
        var p = new ActionPresenter();
        var root = p.menu = new MenuModel();
        root.callback = p.callback = rec(PresenterCallback.class);
        var hub = new CallbackHub(p, 0);
        // The root menu is not a submenu, so this returns false and logs nothing.
        assertFalse(hub.onOpenSubMenu(root));
        var sub = new SubMenuModel(root, new MenuEntry(42));
        assertTrue(hub.onOpenSubMenu(sub));
        assertEquals(42, p.openSubMenuId);
        // Closing the submenu first reports the root closed with false, then the submenu closed
        // with the given true.
        hub.onCloseMenu(sub, true);
        assertEquals(List.of(call("onOpenSubMenu", sub), call("onCloseMenu", root, false), call("onCloseMenu", sub, true)), log);
    }

    @Test
    public void delayedSubmenuStep() {
        var popup = new CascadingPopup();
        MenuModel m0 = new MenuModel(), m1 = new MenuModel();
        m0.callback = m1.callback = rec(PresenterCallback.class);
        popup.shownMenus.addAll(List.of(new ShownMenuInfo(m0), new ShownMenuInfo(m1)));
        var item = new MenuEntry(5);
        var sub = new SubMenuModel(m0, item);
        var hub = new CallbackHub(popup, 0);
        // A menu that is not in shownMenus leads to no call, even after its delay.
        hub.closeSubMenuDelayed(new MenuModel(), item); // not shown
        idle(200);
        hub.closeSubMenuDelayed(m0, item);
        idle(199);
        assertTrue(log.isEmpty());
        idle(1);
        // At 200 ms the menu shown after m0 closes, and then the submenu opens.
        assertEquals(List.of(call("onCloseMenu", m1, false), call("onOpenSubMenu", sub)), log);
        hub.closeSubMenuDelayed(m0, item);
        // Cancelling within the delay drops the pending step, so the log stays at two calls.
        hub.cancelSubMenuOpen(m0, item);
        idle(200);
        assertEquals(2, log.size());
    }

    @Test
    public void toolbarDispatch() {
        var ctx = RuntimeEnvironment.getApplication();
        var tb = new Toolbar(ctx, null);
        tb.onMenuItemClickListener = new ToolbarItemHandler(new ToolbarActionBar(null, rec(Window.Callback.class)));
        var view = new ActionMenuView(ctx);
        var hub = new CallbackHub(view, 0);
        var item = new RoboMenuItem();
        // With no click listener on the view, the item is not handled.
        assertFalse(hub.onMenuItemSelected(null, item));
        view.onMenuItemClickListener = new ToolbarMenuCallback(tb);
        tb.menuHostHelper.providers.add(new MenuProviderEntry(() -> false));
        // A provider that returns false lets the click reach the window callback, which gives the
        // only onMenuItemSelected entry in log.
        assertTrue(hub.onMenuItemSelected(null, item));
        tb.menuHostHelper.providers.add(new MenuProviderEntry(() -> true));
        tb.menuHostHelper.providers.add(new MenuProviderEntry(() -> log.add("late")));
        // The provider that returns true handles the item, so the later provider never adds late.
        assertTrue(hub.onMenuItemSelected(null, item));
        view.menuBuilderCallback = rec(MenuCallback.class);
        hub.onMenuClosed(null);
        assertEquals(List.of(call("onMenuItemSelected", 0, item), call("onMenuClosed", (Object) null)), log);
    }

    @Test
    public void drawerDelegate() {
        var c = Robolectric.buildActivity(android.app.Activity.class);
        c.get().setTheme(android.R.style.Theme_DeviceDefault_Light_DarkActionBar);
        // The theme is set before setup so that the activity gets an action bar.
        var a = c.setup().get();
        var hub = new CallbackHub(a, 0);
        assertFalse(hub.isHomeAsUpEnabled());
        a.getActionBar().setDisplayHomeAsUpEnabled(true);
        assertTrue(hub.isHomeAsUpEnabled());
        assertSame(a.getActionBar().getThemedContext(), hub.getContext());
    }

    @Test
    public void insets() {
        var nav = new NavigationView(RuntimeEnvironment.getApplication(), null);
        var hub = new CallbackHub(nav, 12);
        apply(hub, 30, 40, 30);
        // The rect holds the insets as given: left 1, top 30, right 2, bottom 40.
        assertEquals(new android.graphics.Rect(1, 30, 2, 40), nav.insetsRect);
        nav.presenter.headerLayout.addView(new View(nav.getContext()));
        apply(hub, 30, 50, 30); // same top: padding kept
        // With a header child, a changed top of 35 leaves the menu's top padding at 0.
        apply(hub, 35, 60, 0);
    }

    // Applies insets (1, top, 2, bottom): consumed, and the menu padded.
    static void apply(CallbackHub hub, int top, int bottom, int padTop) {
        var nav = (NavigationView) hub.target;
        var m = nav.presenter.menuView;
        // The returned insets have bottom 0, and the menu gets padTop on top and the inset's
        // bottom below.
        assertEquals(0, hub.onApplyWindowInsets(nav, new WindowInsetsWrapper(new WindowInsets.Builder()
                .setSystemWindowInsets(android.graphics.Insets.of(1, top, 2, bottom)).build())).getInsetBottom());
        assertEquals(List.of(padTop, bottom), List.of(m.getPaddingTop(), m.getPaddingBottom()));
    }
}
