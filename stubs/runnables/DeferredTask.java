// Stand-in for the deferred runnables of AppCompat (kind 6) and the ads SDK (kind 8).
package runnables;

import adcallbacks.QueryCallback;
import adrequest.AdKind;
import adrequest.AdRequestInfo;
import android.content.Context;

import com.google.android.gms.internal.ads.Cc;

import menus.MenuEntry;
import menus.MenuModel;
import menus.ShownMenuInfo;

public class DeferredTask implements Runnable {
    final int kind;
    final Object a, b, c, d;

    // Kind 6: the delayed submenu step of a hovered item.
    public DeferredTask(Object hub, ShownMenuInfo next, MenuEntry item, MenuModel menu, int kind) {
        this.kind = kind;
        a = next;
        b = item;
        c = menu;
        d = null;
    }

    // Kind 8: an ad query run on the background executor.
    public DeferredTask(Context context, AdKind format, AdRequestInfo request, QueryCallback callback, int kind, boolean unused) {
        this.kind = kind;
        a = context;
        b = format;
        c = request;
        d = callback;
    }

    @Override
    public void run() {
        if (kind == 8) {
            new Cc((Context) a, (AdKind) b, ((AdRequestInfo) c).internalRequest).g((QueryCallback) d);
            return;
        }
        // Closes the next shown menu, then opens the hovered item's submenu.
        if (a != null) {
            ((ShownMenuInfo) a).menu.close(false);
        }
        ((MenuModel) c).openSubMenu((MenuEntry) b);
    }
}
