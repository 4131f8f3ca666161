/*
 * Each query, insert, update and delete, and the new-id call, first runs open(), which opens both
 * connections once and makes the table when the database's version is 0. New ids come from maxId,
 * which is seeded from the table's largest _id and raised only by the synchronized insert and
 * call. A uri with more than one path segment names one row: its last segment is used as the _id
 * in place of any given selection.
 */
package hype;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;

/**
 * The favorites table of the launcher's items (launcher.db): changes go through a writer
 * connection, queries through a read-only reader connection, both opened by
 * DatabaseQueryCallable. When the table is made (the first start), the default dock is filled
 * from HotseatParser's layout.
 */
public final class FavoritesProvider extends ContentProvider implements LayoutParserCallbacks {
    public static final String NAME = "launcher.db";
    public static final String TABLE = "favorites";
    /** The call that gives a new item's id, under "value". */
    public static final String NEW_ITEM_ID = "new_item_id";

    private DatabaseConnection writer;
    private DatabaseConnection reader;
    /**
     * Largest _id handed out or seen; rows 1 to 5 give 5, so the next generated id is 6.
     */
    private long maxId;

    @Override
    public boolean onCreate() {
        return true;
    }

    /**
     * The writer null check makes the work run once, and synchronized keeps two first callers from
     * both opening. The dock layout loads last, after both connections and maxId are set, so
     * inserts made while it loads find open() already done.
     */
    private synchronized void open() {
        if (writer != null) {
            return;
        }
        DatabaseDriver driver = new DatabaseDriver(getContext());
        writer = (DatabaseConnection) new DatabaseQueryCallable(driver, NAME, 1).invoke();
        SQLiteDatabase db = writer.database;
        // Version 0 marks a fresh database; setting version 1 keeps later starts from making the
        // table again.
        boolean created = db.getVersion() == 0;
        if (created) {
            db.execSQL("CREATE TABLE IF NOT EXISTS favorites (_id INTEGER PRIMARY KEY, title TEXT,"
                    + " intent TEXT, container INTEGER, screen INTEGER, cellX INTEGER,"
                    + " cellY INTEGER, spanX INTEGER, spanY INTEGER, itemType INTEGER,"
                    + " rank INTEGER NOT NULL DEFAULT 0, profileId INTEGER, iconPackage TEXT,"
                    + " iconResource TEXT, icon BLOB, customIcon BLOB)");
            db.setVersion(1);
        }
        try (Cursor cursor = db.rawQuery("SELECT MAX(_id) FROM favorites", null)) {
            maxId = cursor.moveToFirst() ? cursor.getLong(0) : 0;
        }
        reader = (DatabaseConnection) new DatabaseQueryCallable(driver, NAME, 0).invoke();
        if (created) {
            new HotseatParser(getContext(), this).loadLayout();
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs,
            String sortOrder) {
        open();
        if (isRow(uri)) {
            selection = "_id = ?";
            selectionArgs = new String[]{uri.getLastPathSegment()};
        }
        return reader.database.query(TABLE, projection, selection, selectionArgs, null, null,
                sortOrder);
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        open();
        // Copied so putting _id leaves the caller's values untouched.
        values = new ContentValues(values);
        // Without _id the next id is ++maxId. With one, maxId only rises to it, so an explicit 10
        // over maxId 5 makes the next generated id 11.
        Long id = values.getAsLong("_id");
        if (id == null) {
            values.put("_id", ++maxId);
        } else {
            maxId = Math.max(maxId, id);
        }
        long row = writer.database.insert(TABLE, null, values);
        // A failed insert returns -1 and gives null.
        return row < 0 ? null : CacheUris.forId(row);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        open();
        if (isRow(uri)) {
            return writer.database.update(TABLE, values, "_id = ?",
                    new String[]{uri.getLastPathSegment()});
        }
        return writer.database.update(TABLE, values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        open();
        if (isRow(uri)) {
            return writer.database.delete(TABLE, "_id = ?", new String[]{uri.getLastPathSegment()});
        }
        return writer.database.delete(TABLE, selection, selectionArgs);
    }

    @Override
    public synchronized Bundle call(String method, String arg, Bundle extras) {
        // Other method names give null without opening the database.
        if (!NEW_ITEM_ID.equals(method)) {
            return null;
        }
        open();
        Bundle result = new Bundle();
        // Shares maxId with insert, so an id handed out here is not generated again by insert.
        result.putLong("value", ++maxId);
        return result;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public long insertItem(ContentValues values) {
        Uri row = insert(CacheUris.INSTANCE, values);
        return row == null ? -1 : ContentUris.parseId(row);
    }

    /**
     * For example favorites/7 has two segments and names row 7; favorites alone names the whole
     * table.
     */
    private static boolean isRow(Uri uri) {
        return uri.getPathSegments().size() > 1;
    }
}
