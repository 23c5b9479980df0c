package com.google.android.gms.internal.ads;

import com.norraren.android.todolist.Model.ListModel;
import com.norraren.android.todolist.UI.MainActivity;

import data.ToDoDao;

/** Runs on its own thread: deletes the list from the database. */
public final class Pt implements Runnable {
    public final MainActivity activity;
    public final ListModel list;

    public Pt(MainActivity activity, ListModel list, int kind, boolean unused) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void run() {
        ((ToDoDao) activity.viewModel.dbHolder.target).deleteList(list);
    }
}
