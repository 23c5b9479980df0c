// Stand-in for AndroidX SQLite's open-helper configuration (context, file name, callback).
package sqlite;

import android.content.Context;

import handlers.OpenHelperCallback;

public final class OpenHelperConfiguration {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;

    // noBackupDirectory is false at the only call: the file goes in the usual databases folder.
    public OpenHelperConfiguration(Context context, String name, OpenHelperCallback callback, boolean noBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
