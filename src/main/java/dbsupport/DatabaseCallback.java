package dbsupport;

/** The database builder's callback: the app gives it no work (SchemaDelegate makes the tables). */
public class DatabaseCallback {
    public DatabaseCallback(int kind) {
    }
}
