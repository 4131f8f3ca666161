package hype;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The widgets' previews (widgetpreviews.db): a row for each widget and user, with its package's
 * version and update time when the preview was made.
 */
public final class SqlDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "shortcut_and_widget_previews";

    public SqlDatabase(Context context) {
        super(context, "widgetpreviews.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS shortcut_and_widget_previews (componentName TEXT NOT NULL,"
                + " profileId INTEGER NOT NULL, size TEXT NOT NULL, packageName TEXT NOT NULL,"
                + " lastUpdated INTEGER NOT NULL DEFAULT 0, version INTEGER NOT NULL DEFAULT 0,"
                + " preview_bitmap BLOB, PRIMARY KEY (componentName, profileId, size))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The rows' columns that the selection picks, all rows when it is null. */
    public Cursor query(String selection, String[] columns, String[] selectionArgs) {
        return getReadableDatabase().query(TABLE, columns, selection, selectionArgs, null, null, null);
    }
}
