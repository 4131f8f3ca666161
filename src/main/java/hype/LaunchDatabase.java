package hype;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The launch log: one row of {@code app_launch} for each app start, which app predictions are
 * made from.
 */
public final class LaunchDatabase extends SQLiteOpenHelper {
    public final PredictionQueries predictionQueries = new PredictionQueries(this);

    public LaunchDatabase(Context context) {
        super(context, "app_launch.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE app_launch (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "name TEXT NOT NULL, timestamp INTEGER NOT NULL, last_app TEXT, "
                + "uid INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
