// Stand-in for Room's open-helper callback: creates the schema in a new file, and drops and recreates it
// when the stored version differs (the app's builder allows destructive migration).
package handlers;

import android.database.sqlite.SQLiteDatabase;

import dbsupport.SchemaDelegate;

import persistence.DatabaseConfig;

public final class OpenHelperCallback {
    public final SchemaDelegate delegate;

    // The schema hashes are not checked here.
    public OpenHelperCallback(DatabaseConfig config, SchemaDelegate delegate, String identityHash, String legacyHash) {
        this.delegate = delegate;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
    }

    public void onMigrate(SQLiteDatabase db) {
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }
}
