package hype;

import android.database.sqlite.SQLiteDatabase;

/**
 * An item of a store: the view that shows it, and the database that it opens.
 */
public final class DbItem {
    public Object view;

    /** Opens or makes the database of {@code name}; ":memory:" is one in memory. */
    public Object openDatabase(String name) {
        return SQLiteDatabase.openOrCreateDatabase(name, null);
    }
}
