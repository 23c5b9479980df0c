// Stand-in for the SQLite open-helper configuration (context, file name, callback).
package com.google.android.gms.internal.ads;

import android.content.Context;

import handlers.OpenHelperCallback;

public final class l_2 {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;

    // noBackupDirectory is false at the only call: the file goes in the usual databases folder.
    public l_2(Context context, String name, OpenHelperCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
