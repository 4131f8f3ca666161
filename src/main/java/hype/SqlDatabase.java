package hype;

import android.database.sqlite.SQLiteDatabase;

/**
 * A platform SQLite database, as a migration runs SQL on it; the widgets' previews
 * (widgetpreviews.db) are one: a row for each widget and user, with its package's version and
 * update time when the preview was made.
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

    public static final String PREVIEWS = "shortcut_and_widget_previews";

    /** The widgets' previews, their table made when missing. */
    public static SqlDatabase openPreviews(android.content.Context context) {
        SQLiteDatabase db = context.openOrCreateDatabase("widgetpreviews.db", 0, null);
        db.execSQL("CREATE TABLE IF NOT EXISTS shortcut_and_widget_previews (componentName TEXT NOT NULL,"
                + " profileId INTEGER NOT NULL, size TEXT NOT NULL, packageName TEXT NOT NULL,"
                + " lastUpdated INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 0,"
                + " preview_bitmap BLOB, PRIMARY KEY (componentName, profileId, size))");
        return new SqlDatabase(db);
    }

    /** The previews' columns that the selection picks, all rows when it is null. */
    public android.database.Cursor query(String selection, String[] columns, String[] selectionArgs) {
        return database.query(PREVIEWS, columns, selection, selectionArgs, null, null, null);
    }
}
