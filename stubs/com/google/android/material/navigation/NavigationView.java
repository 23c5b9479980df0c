// Stand-in for Material's NavigationView: shows the menu named by app:menu as a list of tappable rows.
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ScrollView;
import android.widget.TextView;

import app.core.CallbackHub;

import navcallbacks.NavItemListener;

import navwidgets.InsetsFrameLayout;
import navwidgets.NavMenuPresenter;

import viewsupport.ViewInsetsHelper;

public class NavigationView extends InsetsFrameLayout {
    public NavItemListener listener;
    public final NavMenuPresenter presenter = new NavMenuPresenter();
    final CallbackHub menuCallback = new CallbackHub(this, 11);

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps on the drawer do not reach the content below it.
        setClickable(true);
        presenter.menuView = new LinearLayout(context);
        presenter.menuView.setOrientation(LinearLayout.VERTICAL);
        presenter.headerLayout = new LinearLayout(context);
        presenter.headerLayout.setOrientation(LinearLayout.VERTICAL);
        presenter.menuView.addView(presenter.headerLayout);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(presenter.menuView);
        addView(scroll);
        // Only app:menu is read here, while Material's NavigationView also reads attributes such
        // as app:headerLayout and item styling.
        int res = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", "menu", 0);
        if (res != 0) {
            Menu items = new PopupMenu(context, this).getMenu();
            new MenuInflater(context).inflate(res, items);
            addRows(items);
        }
        ViewInsetsHelper.setListener(this, new CallbackHub(this, 12));
    }

    // One tappable row per item.
    private void addRows(Menu items) {
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            // Rows show only the title, with no icon and no checked state, unlike Material's item
            // views.
            TextView row = new TextView(getContext());
            row.setText(item.getTitle());
            row.setPadding(pad, pad, pad, pad);
            row.setOnClickListener(v -> menuCallback.onMenuItemSelected(null, item));
            presenter.menuView.addView(row);
        }
    }

    public void setNavigationItemSelectedListener(NavItemListener listener) {
        this.listener = listener;
    }
}
