// Stand-in for Room's database builder: its settings are the configuration the database opens with.
package persistence;

import android.content.Context;

public final class DatabaseBuilder extends DatabaseConfig {
    public final Class<?> dbClass;

    public DatabaseBuilder(Context context, Class<?> dbClass, String name) {
        super(context, name);
        this.dbClass = dbClass;
    }

    /** Creates the generated {@code <dbClass>_Impl} and sets up its open helper and change tracker. */
    public DatabaseBase build() {
        DatabaseBase db;
        try {
            db = (DatabaseBase) Class.forName(dbClass.getName() + "_Impl", true, dbClass.getClassLoader())
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + dbClass.getName() + "_Impl", e);
        }
        db.init(this);
        return db;
    }
}
