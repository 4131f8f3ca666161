package hype;

import android.database.sqlite.SQLiteDatabase;

/**
 * A connection to one database file.
 */
public final class DatabaseConnection {
    public final SQLiteDatabase database;

    public DatabaseConnection(SQLiteDatabase database) {
        this.database = database;
    }
}
