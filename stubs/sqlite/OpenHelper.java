// Stand-in for AndroidX's framework SQLite open helper: a SQLiteOpenHelper that hands its events to
// the configured callback.
package sqlite;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;


import handlers.OpenHelperCallback;

public final class OpenHelper extends SQLiteOpenHelper {
    final OpenHelperCallback callback;

    public OpenHelper(OpenHelperConfiguration config) {
        super(config.context, config.name, null, config.callback.delegate.version);
        callback = config.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onMigrate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onMigrate(db);
    }
}
