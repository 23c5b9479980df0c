/*
 * Builds the database singleton as soon as the application is created, so every later getInstance
 * call returns the existing instance.
 */
package com.norraren.android.todolist.UI;

import android.app.Application;

import com.norraren.android.todolist.RoomDb.ToDoDatabase;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        ToDoDatabase.getInstance(this);
    }
}
