// Stand-in for Room's databaseBuilder entry point.
package persistence;

import android.content.Context;

public class Room {

    public static DatabaseBuilder databaseBuilder(Context context, Class<?> dbClass, String name) {
        return new DatabaseBuilder(context, dbClass, name);
    }
}
