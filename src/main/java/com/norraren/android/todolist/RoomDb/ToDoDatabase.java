/*
 * Abstract database with one DAO accessor and a lazily built, process-wide singleton. getInstance
 * is synchronized, so concurrent first calls build only one instance, and later calls return the
 * cached one.
 */
package com.norraren.android.todolist.RoomDb;

import android.content.Context;

import data.ToDoDao;

import dbsupport.DatabaseCallback;

import persistence.DatabaseBase;
import persistence.DatabaseBuilder;
import persistence.Room;

public abstract class ToDoDatabase extends DatabaseBase {

    public static ToDoDatabase instance;

    public abstract ToDoDao getDao();

    public static synchronized ToDoDatabase getInstance(Context context) {
        if (instance == null) {
            // Uses the application context so the static instance does not keep the calling
            // Activity alive.
            DatabaseBuilder dbBuilder = Room.databaseBuilder(context.getApplicationContext(), ToDoDatabase.class, "ToDoDatabase");
            dbBuilder.migrationRequired = false;
            dbBuilder.destructiveDowngradeAllowed = true;
            dbBuilder.callbacks.add(migrationCallback);
            instance = (ToDoDatabase) dbBuilder.build();
        }
        return instance;
    }

    /**
     * Set when the class loads, so it is ready before any getInstance call adds it, even though it
     * appears later in the file.
     */
    public static final DatabaseCallback migrationCallback = new DatabaseCallback(1);
}
