/*
 * Gathers many unrelated framework callbacks into one class: ad loading and ad results, popup and
 * action menus, action bar home button support, profile installer results, navigation drawer items
 * and insets, a JSON request body, a one-way telemetry binder call, a list observer, a migration
 * registry and overlay events. Each method casts the shared target field to the type it needs, so
 * an instance only works for the methods that match the object it was built with; any other call
 * fails with a ClassCastException. The kind field picks the branch in onMenuItemSelected and
 * onMenuClosed, where 11 means a navigation drawer and any other value an action menu view.
 * closeSubMenuDelayed and cancelSubMenuOpen work on the same popup handler and use the menu as the
 * message token, so a cancel removes exactly the task that the delayed close posted.
 */
package app.core;

import actionbar.DrawerToggleDelegate;
import actionbar.ToolbarItemHandler;

import adcallbacks.QueryCallback;

import adconfig.AdSettings;

import adrequest.AdKind;
import adrequest.AdRequestInfo;

import adresults.AdResult;

import adsutil.AdExecutors;
import adsutil.HashUtil;
import adsutil.JsonParamsWriter;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.util.JsonWriter;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.profileinstaller.ProfileInstallReceiver;

import binder.BinderProxyBase;
import binder.ParcelHelper;

import checks.Preconditions;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.C8;
import com.google.android.gms.internal.ads.Cc;
import com.google.android.gms.internal.ads.XE;
import com.google.android.gms.internal.ads.a4;
import com.google.android.gms.internal.ads.b4;
import com.google.android.gms.internal.ads.bk;
import com.google.android.gms.internal.ads.bz;
import com.google.android.gms.internal.ads.f8;
import com.google.android.gms.internal.ads.qw;
import com.google.android.gms.internal.ads.r5;
import com.google.android.gms.internal.ads.se;
import com.google.android.gms.internal.ads.xz;
import com.google.android.material.navigation.NavigationView;
import com.norraren.android.todolist.R;
import com.norraren.android.todolist.UI.MainActivity;
import com.norraren.android.todolist.UI.SubItemPage;

import clients.ServiceClient;
import common.TelemetryPayload;

import diagnostics.DiagnosticsListener;

import graphics.InsetValues;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.todo.ui.ListAdapter;

import mediation.MediationCallbacks;

import menuhost.MenuProviderEntry;

import menus.CascadingPopup;
import menus.MenuCallback;
import menus.MenuEntry;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.SubMenuModel;

import navcallbacks.NavItemListener;

import navwidgets.InsetsFrameLayout;
import navwidgets.NavMenuPresenter;

import app.todolist.ui.ListObserver;

import remote.RemoteOperation;

import runnables.DeferredTask;

import schema.SchemaMigration;

import taskapi.TaskCompleter;

import app.telemetry.ClientTelemetryService;
import app.telemetry.ClientTelemetryServiceProxy;

import viewsupport.InsetsImpl;
import viewsupport.InsetsListener;
import viewsupport.ViewInsetsHelper;
import viewsupport.WindowInsetsWrapper;

import widgets.ActionMenuListener;
import widgets.ActionPresenter;
import widgets.MenuHoverListener;
import widgets.MenuItemClickListener;
import widgets.ScrollListener;
import widgets.ToolbarMenuCallback;

public class CallbackHub implements a4, JsonParamsWriter, InsetsListener, DrawerToggleDelegate, MenuCallback, MenuHoverListener, bz, PresenterCallback, ScrollListener, DiagnosticsListener, RemoteOperation, Observer {

    // Selects which of the callback roles this instance plays.
    public final int kind;
    /**
     * The object every callback casts to its own expected type; it may be a listener, activity,
     * view, map, byte array, payload or tracker, depending on how the instance was built.
     */
    public Object target;

    /**
     * Fixes kind at 1 and keeps only the listener as target; the adapter argument is not stored.
     */
    public CallbackHub(AbstractAdViewAdapter adapter, MediationCallbacks listener) {
        this.kind = 1;
        target = listener;
    }

    /**
     * General form: the caller must pair the target with a kind that matches the callbacks that
     * will be invoked on it.
     */
    public CallbackHub(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds its own target: kind 22 gets an insertion-ordered LinkedHashMap, which addMigrations
     * expects; kind 24 leaves target null; every other kind gets a ConcurrentHashMap.
     */
    public CallbackHub(int kind) {
        this.kind = kind;
        switch (kind) {
            case 22:
                this.target = new LinkedHashMap();
                break;
            case 24:
                break;
            default:
                this.target = new ConcurrentHashMap();
                new AtomicInteger(0);
                break;
        }
    }


    // Runs on the background executor when both flags are on, otherwise directly.
    public static void loadAd(Context context, AdKind format, AdRequestInfo request, QueryCallback callback) {
        f8.a(context);
        // Both flag reads must yield true for the background path, which wraps the same inputs in
        // a DeferredTask with code 8; otherwise a Cc built from the request's internal request
        // gets the callback at once, on the calling thread.
        if (((Boolean) C8.j.r()).booleanValue() && ((Boolean) AdSettings.instance.flags.read(f8.ka)).booleanValue()) {
            AdExecutors.background.execute(new DeferredTask(context, format, request, callback, 8, false));
        } else {
            new Cc(context, format, request.internalRequest).g(callback);
        }
    }

    private final void onMenuChanged(MenuModel menu) {
    }

    /**
     * Passes the throwable's message (null if it has none) inside an xz with code 8 to t1, holding
     * the target's monitor so this call and n do not interleave on it.
     */
    @Override
    public void Y(Throwable th) {
        XE xe = (bk) this.target;
        String message = th.getMessage();
        synchronized (xe) {
            xe.t1(new xz(message, 8));
        }
    }

    @Override
    public void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (menu instanceof SubMenuModel) {
            ((SubMenuModel) menu).parentMenu.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionPresenter) this.target).callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public void setHomeContentDescription(int i) {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public void closeSubMenuDelayed(MenuModel menu, MenuEntry item) {
        CascadingPopup popup = (CascadingPopup) this.target;
        popup.handler.removeCallbacksAndMessages(null);
        int size = popup.shownMenus.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == popup.shownMenus.get(i).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            int next = i + 1;
            popup.handler.postAtTime(new DeferredTask(this, next < popup.shownMenus.size() ? popup.shownMenus.get(next) : null, item, menu, 6), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuModel menu) {
        ActionPresenter presenter = (ActionPresenter) this.target;
        MenuModel current = presenter.menu;
        if (menu == current) {
            return false;
        }
        presenter.openSubMenuId = ((SubMenuModel) menu).item.itemId;
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onOpenSubMenu(menu);
        }
        return false;
    }

    /**
     * Sets the drawable and the description together, and only when an action bar exists.
     */
    @Override
    public void setHomeAsUpIndicator(Drawable drawable, int i) {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        if (actionBar != null) {
            actionBar.setHomeAsUpIndicator(drawable);
            actionBar.setHomeActionContentDescription(i);
        }
    }

    @Override
    public void onInstallResult(int i, Serializable serializable) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 9:
            default:
                str = "";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
        }
        // Only these three codes log at error level, casting the serializable to Throwable, so
        // callers must pass a Throwable or null with them.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) serializable);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.target).setResultCode(i);
    }

    @Override
    public void onCompressedProfile() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.kind) {
            case 11:
                NavItemListener navListener = ((NavigationView) this.target).listener;
                if (navListener != null) {
                    int itemId = menuItem.getItemId();
                    MainActivity mainActivity = ((ListObserver) navListener).activity;
                    switch (itemId) {
                        case R.id.nav_feedback: // feedback by e-mail
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("message/rfc822");
                            intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mail.example"});
                            intent.putExtra("android.intent.extra.SUBJECT", "Feedback: To-do List App");
                            intent.putExtra("android.intent.extra.TEXT", "Please Write Your Feedback On Email");
                            // A missing mail app is reported with a toast rather than thrown, and
                            // the item still counts as handled.
                            try {
                                mainActivity.startActivity(Intent.createChooser(intent, "Send us Email..."));
                                return true;
                            } catch (ActivityNotFoundException unused) {
                                Toast.makeText(mainActivity, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
                                return true;
                            }
                        case R.id.nav_policy: // policy dialog
                            // Drawers are closed before the dialog opens, and the transparent
                            // window background lets the layout's own shape show.
                            mainActivity.drawerLayout.closeDrawers();
                            Dialog dialog = new Dialog(mainActivity);
                            dialog.setContentView(R.layout.policy_layout);
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();
                            return true;
                        case R.id.nav_developer: // developer page on the store
                            Uri parse = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
                            Intent developerPageIntent = new Intent("android.intent.action.VIEW", parse);
                            developerPageIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                            try {
                                mainActivity.startActivity(developerPageIntent);
                                return true;
                            } catch (ActivityNotFoundException unused4) {
                                mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID")));
                                return true;
                            }
                        case R.id.nav_rate: // rate the app
                            Intent rateIntent = new Intent("android.intent.action.VIEW");
                            rateIntent.setData(Uri.parse("market://details?id=com.example.todolist"));
                            // Tries the market URI first, then the web address, and shows a toast
                            // only when neither can be opened.
                            try {
                                mainActivity.startActivity(rateIntent);
                                return true;
                            } catch (ActivityNotFoundException unused2) {
                                rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.todolist"));
                                try {
                                    mainActivity.startActivity(rateIntent);
                                    return true;
                                } catch (ActivityNotFoundException unused3) {
                                    Toast.makeText(mainActivity, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                                    return true;
                                }
                            }
                        case R.id.nav_share: // share the app
                            // Any exception is printed rather than thrown, so the share item is
                            // reported as handled either way.
                            try {
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra("android.intent.extra.SUBJECT", "To do App");
                                shareIntent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.todolist\n\n");
                                mainActivity.startActivity(Intent.createChooser(shareIntent, "choose one"));
                                return true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                return true;
                            }
                    }
                }
                break;
            default:
                // Without a click listener on the menu view the item is left unhandled and the
                // method returns false.
                ActionMenuListener menuListener = ((ActionMenuView) this.target).onMenuItemClickListener;
                if (menuListener != null) {
                    Toolbar toolbar = ((ToolbarMenuCallback) menuListener).toolbar;
                    // Menu providers get the item first, then the toolbar's click listener.
                    Iterator it = ((CopyOnWriteArrayList) toolbar.menuHostHelper.providers).iterator();
                    boolean handled = false;
                    while (it.hasNext()) {
                        if (((MenuProviderEntry) it.next()).host.handleMenuItem()) {
                            handled = true;
                            break;
                        }
                    }
                    if (!handled) {
                        MenuItemClickListener clickListener = toolbar.onMenuItemClickListener;
                        // Reached only when no provider took the item; feature id 0 is passed to
                        // the window callback, and a missing toolbar listener counts as unhandled.
                        handled = clickListener != null ? ((ToolbarItemHandler) clickListener).owner.windowCallback.onMenuItemSelected(0, menuItem) : false;
                    }
                    if (handled) {
                        return true;
                    }
                }
                break;
        }
        return false;
    }

    @Override
    public void writeParams(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        byte[] bArr = (byte[]) this.target;
        int length = bArr.length;
        // The default flags let the text contain line breaks.
        String encodeToString = Base64.encodeToString(bArr, Base64.DEFAULT);
        // Example: a 12000-byte body is not inlined; the MD5 of its Base64 text goes under
        // bodydigest instead, and if hashing returns null neither field is written.
        if (length < 10000) {
            jsonWriter.name("body").value(encodeToString);
        } else {
            String digest = HashUtil.hash(encodeToString, "MD5");
            if (digest != null) {
                jsonWriter.name("bodydigest").value(digest);
            }
        }
        // Written in both branches, as the raw byte count.
        jsonWriter.name("bodylength").value(length);
        jsonWriter.endObject();
    }

    @Override
    public Context getContext() {
        Activity activity = (Activity) this.target;
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public void onItemCountChanged(int i) {
    }

    @Override
    public void onScrollChanged(int i) {
    }

    @Override
    public boolean isHomeAsUpEnabled() {
        ActionBar actionBar = ((Activity) this.target).getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void n(Object obj) {
        XE xe = (bk) this.target;
        AdResult result = (AdResult) obj;
        synchronized (xe) {
            xe.t1(new r5(result, 27));
        }
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    @Override
    public WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        InsetsFrameLayout layout = (InsetsFrameLayout) this.target;
        if (layout.insetsRect == null) {
            layout.insetsRect = new Rect();
        }
        layout.insetsRect.set(insets.getInsetLeft(), insets.getInsetTop(), insets.getInsetRight(), insets.getInsetBottom());
        NavMenuPresenter presenter = ((NavigationView) layout).presenter;
        int top = insets.getInsetTop();
        if (presenter.topInset != top) {
            presenter.topInset = top;
            int paddingTop = presenter.headerLayout.getChildCount() > 0 || !presenter.applyTopInset ? 0 : presenter.topInset;
            View menuView = presenter.menuView;
            menuView.setPadding(0, paddingTop, 0, menuView.getPaddingBottom());
        }
        View menuView2 = presenter.menuView;
        menuView2.setPadding(0, menuView2.getPaddingTop(), 0, insets.getInsetBottom());
        ViewInsetsHelper.dispatchInsets(presenter.headerLayout, insets);
        InsetsImpl impl = insets.impl;
        // Skips drawing when there are no system insets or no inset foreground, then requests a
        // redraw on the next animation frame.
        layout.setWillNotDraw(impl.getSystemInsets().equals(InsetValues.NONE) || layout.insetForeground == null);
        layout.postInvalidateOnAnimation();
        // Returns the insets with the system part consumed.
        return impl.consumeSystemInsets();
    }

    @Override
    public void sendRequest(Object obj, Object obj2) {
        try {
            ServiceClient client = (ClientTelemetryService) obj;
            TaskCompleter taskSource = (TaskCompleter) obj2;
            BinderProxyBase proxy = (ClientTelemetryServiceProxy) client.getService();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(proxy.descriptor);
            int marker = ParcelHelper.marker;
            TelemetryPayload payload = (TelemetryPayload) this.target;
            if (payload == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                payload.writeToParcel(obtain, 0);
            }
            try {
                // A one-way call passes no reply parcel. The parcel is
                // recycled even if transact throws.
                proxy.remote.transact(1, obtain, null, IBinder.FLAG_ONEWAY);
            } finally {
                obtain.recycle();
            }
            taskSource.task.setResult(null);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public void onMenuClosed(MenuModel menu) {
        MenuCallback callback;
        switch (this.kind) {
            case 11:
                return;
            default:
                callback = ((ActionMenuView) this.target).menuBuilderCallback;
                if (callback != null) {
                    callback.onMenuClosed(menu);
                    return;
                }
                return;
        }
    }

    @Override
    public void cancelSubMenuOpen(MenuModel menu, MenuEntry item) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onChanged(Object obj) {
        SubItemPage subItemPage = (SubItemPage) this.target;
        ListAdapter listAdapter = subItemPage.adapter;
        List list = (List) obj;
        listAdapter.items = list;
        listAdapter.notifyDataSetChanged();
    }

    @Override
    public Drawable getHomeAsUpIndicator() {
        TypedArray obtainStyledAttributes = getContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable drawable = obtainStyledAttributes.getDrawable(0);
        obtainStyledAttributes.recycle();
        return drawable;
    }

    @Override
    public void v(b4 b4Var) {
        ((se) this.target).c(b4Var);
    }

    /**
     * Needs the LinkedHashMap of kind 22. Migrations are filed by start version, then in a TreeMap
     * by end version. Example: 1 to 2 and 1 to 3 give {1: {2: first, 3: second}}; adding another 1
     * to 2 logs a warning and replaces the earlier one. Only the array itself is checked for null.
     */
    public void addMigrations(SchemaMigration... migrations) {
        Preconditions.checkParameterNotNull(migrations, "migrations");
        for (SchemaMigration migration : migrations) {
            int from = migration.fromVersion;
            int to = migration.toVersion;
            LinkedHashMap linkedHashMap = (LinkedHashMap) this.target;
            Object obj = linkedHashMap.get(Integer.valueOf(from));
            if (obj == null) {
                obj = new TreeMap();
                linkedHashMap.put(Integer.valueOf(from), obj);
            }
            TreeMap treeMap = (TreeMap) obj;
            if (treeMap.containsKey(Integer.valueOf(to))) {
                Log.w("ROOM", "Overriding migration " + treeMap.get(Integer.valueOf(to)) + " with " + migration);
            }
            treeMap.put(Integer.valueOf(to), migration);
        }
    }

    /**
     * getClass makes a null target fail at once. A non-empty session id is stored unless the flag
     * is on. Codes 8152, 8153 and 8155 send opened, clicked and close events; 8157 clears the
     * session state without sending anything; 8160 to 8162 send a failed-to-open event carrying
     * the code as error; any other code sends nothing.
     */
    public void handleOverlayEvent(qw qwVar) {
        OverlayTracker tracker = (OverlayTracker) this.target;
        tracker.getClass();
        String str = qwVar.b;
        if (!TextUtils.isEmpty(str) && !((Boolean) AdSettings.instance.flags.read(f8.Ba)).booleanValue()) {
            tracker.sessionId = str;
        }
        int code = qwVar.a;
        if (code != 8152) {
            if (code != 8153) {
                if (code != 8155) {
                    if (code != 8157) {
                        switch (code) {
                            case 8160:
                            case 8161:
                            case 8162:
                                HashMap hashMap = new HashMap();
                                hashMap.put("error", String.valueOf(code));
                                tracker.sendEvent("onLMDOverlayFailedToOpen", hashMap);
                                return;
                        }
                    } else {
                        tracker.sessionId = null;
                        tracker.sessionData = null;
                        tracker.active = false;
                    }
                } else {
                    tracker.sendEvent("onLMDOverlayClose", new HashMap());
                }
            } else {
                tracker.sendEvent("onLMDOverlayClicked", new HashMap());
            }
        } else {
            tracker.sendEvent("onLMDOverlayOpened", new HashMap());
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so the original throwable propagates as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

}
