/*
 * Opens the app's SQLite database through the androidx framework helper at schema version 1 and
 * hands out that helper. It also offers two checks that throw IllegalStateException: one when
 * called on the main thread, and one when a per-thread transaction marker is set while no
 * transaction is open on the writable database.
 */
package hype;

import android.content.Context;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

/**
 * The app's own database (launcher_ext.db), opened through androidx.sqlite; it is read and
 * written off the main thread only.
 */
public final class DatabaseHandle {
    public static final String NAME = "launcher_ext.db";

    private final SupportSQLiteOpenHelper openHelper;
    /**
     * Per-thread marker read only by assertNotSuspendingTransaction; a non-null value with no open
     * transaction makes that check throw.
     */
    private final ThreadLocal<Integer> suspendingTransactionId = new ThreadLocal<>();

    public DatabaseHandle(Context context) {
        // The callback declares version 1 with empty onCreate and onUpgrade, so no tables are made
        // here and a version change alters nothing.
        openHelper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name(NAME)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
    }

    public SupportSQLiteOpenHelper getOpenHelper() {
        return openHelper;
    }

    public void assertNotMainThread() {
        if (Looper.getMainLooper().isCurrentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public void assertNotSuspendingTransaction() {
        // getWritableDatabase opens the database if it is not open yet, so this check can itself
        // touch disk; the marker is read only when no transaction is open.
        if (!openHelper.getWritableDatabase().inTransaction() && suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
    }
}
