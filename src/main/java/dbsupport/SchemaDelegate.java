/*
 * Creates and drops the two tables with raw SQL; the IF NOT EXISTS and IF EXISTS guards make a
 * repeated call do nothing more.
 */
package dbsupport;

import android.database.sqlite.SQLiteDatabase;

import com.norraren.android.todolist.RoomDb.ToDoDatabase_Impl;

/** The schema, version 1: the lists and their items. AUTOINCREMENT keeps ids from being reused. */
public final class SchemaDelegate {
    /**
     * Always 1; the constructor stores nothing.
     */
    public final int version = 1;

    public SchemaDelegate(ToDoDatabase_Impl database) {
    }

    public void createAllTables(SQLiteDatabase db) {
        // title and itemName are the only nullable columns, which is why QueryCallable checks
        // isNull on those two.
        db.execSQL("CREATE TABLE IF NOT EXISTS `list_table` (`listId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`totalItem` INTEGER NOT NULL, `totalCompleted` INTEGER NOT NULL, `title` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `item_table` (`itemId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "`listId` INTEGER NOT NULL, `itemName` TEXT, `completed` INTEGER NOT NULL)");
    }

    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `list_table`");
        db.execSQL("DROP TABLE IF EXISTS `item_table`");
    }
}
