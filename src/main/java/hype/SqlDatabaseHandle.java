package hype;

/**
 * A connection that is a platform SQLite database, which a migration reaches.
 */
public final class SqlDatabaseHandle extends SqlConnection {
    public final SqlDatabase database;

    public SqlDatabaseHandle(SqlDatabase database) {
        super(database.database);
        this.database = database;
    }
}
