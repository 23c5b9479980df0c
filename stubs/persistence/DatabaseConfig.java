// Stand-in for Room's DatabaseConfiguration: what a database is opened with.
package persistence;

import android.content.Context;


import dbsupport.DatabaseCallback;

import java.util.ArrayList;
import java.util.List;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;

public class DatabaseConfig {

    public interface Factory {
        OpenHelper create(OpenHelperConfiguration config);
    }

    public final Context context;
    public final String name;
    public Factory openHelperFactory = OpenHelper::new;
    public final List<DatabaseCallback> callbacks = new ArrayList<>();
    // The app allows destructive migration; a version change always drops and recreates the tables here.
    public boolean migrationRequired, destructiveDowngradeAllowed;

    public DatabaseConfig(Context context, String name) {
        this.context = context;
        this.name = name;
    }
}
