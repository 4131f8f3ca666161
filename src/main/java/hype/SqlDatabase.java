package hype;

import android.database.sqlite.SQLiteDatabase;

/**
 * A platform SQLite database, as a migration runs SQL on it.
 */
public final class SqlDatabase {
    /** What an UPDATE or INSERT does on a conflict, by SQLiteDatabase's CONFLICT_ values. */
    public static final String[] conflictClauses = {"", " OR ROLLBACK ", " OR ABORT ", " OR FAIL ", " OR IGNORE ", " OR REPLACE "};

    public final SQLiteDatabase database;

    public SqlDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    public void execSql(String sql) {
        database.execSQL(sql);
    }

    /** A statement of sql compiled once, run with the values bound to it (StatementBinder). */
    public SqlStatement compileStatement(String sql) {
        SqlStatement statement = new SqlStatement(database, sql);
        statement.statement = database.compileStatement(sql);
        return statement;
    }
}
