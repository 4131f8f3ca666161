/*
 * Opens the SQLite store at version 1. On first creation it makes its three tables and seeds the
 * global state row with the clock's current time. runInTransaction wraps a caller's function in
 * one transaction on the writable database and commits only when the function returns normally.
 */
package hype;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database of logged events waiting for upload: their delivery contexts, the events dropped,
 * and when metrics were last uploaded.
 */
public final class EventDatabaseStore extends SQLiteOpenHelper {
    public final StoreClock clock;

    public EventDatabaseStore(Context context, String name, StoreClock clock) {
        super(context, name, null, 1);
        this.clock = clock;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL,"
                + " priority INTEGER NOT NULL, next_request_ms INTEGER NOT NULL DEFAULT 0)");
        db.execSQL("CREATE TABLE log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL,"
                + " events_dropped_count INTEGER NOT NULL, PRIMARY KEY (log_source, reason))");
        db.execSQL("CREATE TABLE global_log_event_state (last_metrics_upload_ms BIGINT PRIMARY KEY)");
        // Seeds the single state row, so the last upload time starts at creation time.
        db.execSQL("INSERT INTO global_log_event_state VALUES (?)", new Object[]{clock.getTimeMillis()});
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public SQLiteDatabase getDatabase() {
        return getWritableDatabase();
    }

    /** Runs {@code function} on the database in one transaction and gives its result. */
    public Object runInTransaction(StoreFunction function) {
        SQLiteDatabase db = getDatabase();
        db.beginTransaction();
        try {
            Object result = function.apply(db);
            db.setTransactionSuccessful();
            return result;
        } finally {
            db.endTransaction();
        }
    }
}
