// Stand-in for Room's databaseBuilder entry point, under the name the app calls it by.
package appbar;

import android.content.Context;

import persistence.DatabaseBuilder;

public class ActionBarBase {

    public static DatabaseBuilder createDatabaseBuilder(Context context, Class<?> dbClass, String name) {
        return new DatabaseBuilder(context, dbClass, name);
    }
}
