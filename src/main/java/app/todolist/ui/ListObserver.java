/*
 * Receives each new collection of lists from a lifecycle Observer source and puts it straight into
 * MainActivity's adapter, replacing the old one and redrawing every row.
 */
package app.todolist.ui;

import androidx.lifecycle.Observer;

import com.norraren.android.todolist.UI.MainActivity;

import navcallbacks.NavItemListener;

import java.util.List;

public final class ListObserver implements Observer, NavItemListener {

    public final MainActivity activity;

    public ListObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object list) {
        activity.adapter.items = (List) list;
        activity.adapter.notifyDataSetChanged();
    }
}
