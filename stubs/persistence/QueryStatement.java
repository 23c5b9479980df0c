// Stand-in for Room's RoomSQLiteQuery: SQL with bound values, which can be run again and again.
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public final class QueryStatement implements SQLiteDatabase.CursorFactory {
    public final String sql;
    final long[] values;

    QueryStatement(String sql, int argCount) {
        this.sql = sql;
        values = new long[argCount];
    }

    public static QueryStatement acquire(String sql, int argCount) {
        return new QueryStatement(sql, argCount);
    }

    /** index is 1-based, as in SQL. */
    public void bindLong(int index, long value) {
        values[index - 1] = value;
    }

    /** Statements are not pooled here, so nothing is kept to give back. */
    public void release() {
    }

    @Override
    public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
        for (int i = 0; i < values.length; i++) {
            query.bindLong(i + 1, values[i]);
        }
        return new SQLiteCursor(driver, editTable, query);
    }
}
