package com.norraren.android.todolist.RoomDb;

import android.content.Context;

import checks.Preconditions;

import data.ToDoDao;

import dbsupport.SchemaDelegate;

import handlers.OpenHelperCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import persistence.ChangeTracker;
import persistence.DatabaseConfig;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfiguration;

public final class ToDoDatabase_Impl extends ToDoDatabase {
  public volatile ToDoDao _dao;

  @Override
  public final OpenHelper createOpenHelper(DatabaseConfig config) {
    // Binds a SchemaDelegate for this database into the open callback; both strings are passed
    // through unchanged.
    final OpenHelperCallback _openCallback = new OpenHelperCallback(config, new SchemaDelegate(this), "06d8d3621d080dadbea6b9ce38ed199f", "ad29b75ebe8608af4276ec9a83b5ba0d");
    final Context context = config.context;
    // Fails before any helper is built if the config carries no context.
    Preconditions.checkParameterNotNull(context, "context");
    final OpenHelperConfiguration _sqliteConfig = new OpenHelperConfiguration(context, config.name, _openCallback, false);
    // The factory carried in the config decides which helper object is returned.
    return config.openHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final ChangeTracker createChangeTracker() {
    // Both maps are empty, so the tracker receives only the two table names to watch.
    final HashMap _columnsList = new HashMap<>(0);
    final HashMap _foreignKeysList = new HashMap<>(0);
    return new ChangeTracker(this, _columnsList, _foreignKeysList, "list_table", "item_table");
  }

  @Override
  public final Map getTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ToDoDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getAutoMigrationSpecs() {
    final HashSet<Class<?>> _autoMigrationSpecsSet = new HashSet<Class<?>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List getAutoMigrations(
      final LinkedHashMap autoMigrationSpecs) {
    final List _autoMigrations = new ArrayList<>();
    return _autoMigrations;
  }

  @Override
  public final ToDoDao getDao() {
    // Fast path without locking; _dao is volatile, so a non-null read sees a fully constructed
    // DAO.
    if (_dao != null) {
      return _dao;
    } else {
      synchronized(this) {
        // Second check under the lock: two threads that both saw null still create only one DAO.
        if(_dao == null) {
          _dao = new ToDoDao(this);
        }
        return _dao;
      }
    }
  }
}
