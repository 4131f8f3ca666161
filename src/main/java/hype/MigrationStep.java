package hype;

/**
 * A step of a database's migration, by the version that it goes to.
 */
public final class MigrationStep {
    public final int id;

    public MigrationStep(int id) {
        this.id = id;
    }
}
