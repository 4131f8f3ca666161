package hype;

import android.database.sqlite.SQLiteDatabase;

/**
 * A connection to one of the launcher's SQLite databases.
 */
public class SqlConnection {
    private final SQLiteDatabase database;

    public SqlConnection(SQLiteDatabase database) {
        this.database = database;
    }

    /** A statement of sql, run when it is first stepped or read. */
    public SqlStatement prepare(String sql) {
        return new SqlStatement(database, sql);
    }
}
