// Stand-in for Room's Migration: the schema versions it goes between.
package schema;

public abstract class SchemaMigration {
    public final int fromVersion;
    public final int toVersion;

    public SchemaMigration(int fromVersion, int toVersion) {
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }
}
