// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation icon opens and closes the drawer.
package compat;

import actionbar.DrawerToggleDelegate;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import app.core.CallbackHub;

public class DrawerToggle {
    public final DrawerToggleDelegate delegate;
    public final DrawerLayout drawer;
    public final Drawable indicator;
    // No description strings are given to this toggle, so 0 (none).
    public int openDescriptionRes;
    public int closeDescriptionRes;
    public boolean warnedNavigationIcon;

    public DrawerToggle(Activity activity, DrawerLayout drawer, Toolbar toolbar) {
        delegate = new CallbackHub(activity, 3);
        this.drawer = drawer;
        // Turns by a quarter as the drawer opens (setPosition).
        RotateDrawable turn = new RotateDrawable();
        turn.setDrawable(activity.getDrawable(android.R.drawable.ic_menu_sort_by_size));
        turn.setToDegrees(90);
        indicator = turn;
        // The indicator is shown as the action bar's up icon, so home-as-up is turned on.
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
        delegate.setHomeAsUpIndicator(indicator, openDescriptionRes);
        toolbar.setNavigationOnClickListener(v -> toggle());
    }

    void toggle() {
        View view = drawer.findDrawerWithGravity(8388611);
        boolean open = view != null && DrawerLayout.isDrawerOpen(view);
        if (open) {
            drawer.closeDrawers();
        } else {
            drawer.open();
        }
        setPosition(open ? 0f : 1f);
        delegate.setHomeContentDescription(open ? openDescriptionRes : closeDescriptionRes);
    }

    // 0 draws the indicator closed, 1 open.
    public void setPosition(float position) {
        indicator.setLevel((int) (position * 10000));
    }
}
