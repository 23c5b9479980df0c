// Stand-in for Room's open-helper callback: creates the schema in a new file, drops and recreates it
// when the stored version differs (as far as the builder allows), and keeps the schema hashes.
package handlers;

import android.database.sqlite.SQLiteDatabase;

import dbsupport.SchemaDelegate;

import persistence.DatabaseConfig;

public final class OpenHelperCallback {
    public final DatabaseConfig config;
    public final SchemaDelegate delegate;
    public final String identityHash;
    public final String legacyHash;

    public OpenHelperCallback(DatabaseConfig config, SchemaDelegate delegate, String identityHash, String legacyHash) {
        this.config = config;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    public void onCreate(SQLiteDatabase db) {
        delegate.createAllTables(db);
        delegate.onCreate(db);
    }

    public void onOpen(SQLiteDatabase db) {
        delegate.onOpen(db);
    }

    /** No migrations are given, so a version change is destructive or refused. */
    public void onMigrate(SQLiteDatabase db, boolean downgrade) {
        if (config.migrationRequired && !(downgrade && config.destructiveDowngradeAllowed)) {
            throw new IllegalStateException("A migration from the stored schema version is required but none is given.");
        }
        delegate.dropAllTables(db);
        delegate.createAllTables(db);
    }
}
