package hype;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Opens connections to the app's database files, by name; each open is a new connection.
 */
public final class DatabaseDriver {
    public final Context context;

    public DatabaseDriver(Context context) {
        this.context = context;
    }

    public DatabaseConnection open(String name) {
        File file = context.getDatabasePath(name);
        file.getParentFile().mkdirs();
        return new DatabaseConnection(SQLiteDatabase.openOrCreateDatabase(file, null));
    }
}
