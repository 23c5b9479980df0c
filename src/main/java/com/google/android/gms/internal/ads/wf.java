package com.google.android.gms.internal.ads;

import android.content.DialogInterface;

import com.norraren.android.todolist.UI.MainActivity;

import app.todolist.ui.DeleteListClickListener;
import app.todolist.ui.ItemTouchCallback;

import recyclerlist.RowHolder;

/** "Yes" of the swipe dialog: deletes the list of the swiped row. */
public final class wf implements DialogInterface.OnClickListener {
    public final ItemTouchCallback callback;
    public final RowHolder holder;

    public wf(ItemTouchCallback callback, RowHolder holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        new DeleteListClickListener((MainActivity) callback.owner, holder.getRowPosition()).onClick(dialog, which);
    }
}
