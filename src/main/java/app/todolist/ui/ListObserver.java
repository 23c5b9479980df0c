package app.todolist.ui;

import androidx.lifecycle.E_2;

import com.norraren.android.todolist.UI.MainActivity;

import navcallbacks.NavItemListener;

import java.util.List;

public final class ListObserver implements E_2, NavItemListener {

    public final MainActivity activity;

    public ListObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void t(Object list) {
        // Replaces the whole list and redraws every row, so no per-row animations run.
        activity.adapter.items = (List) list;
        activity.adapter.notifyDataSetChanged();
    }
}
