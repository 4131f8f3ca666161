/*
 * Runs the prediction update worker directly on a launch table seeded with rows from 1 to 40 days
 * old. It then checks the stored prediction set, which rows survive in the table, and that exactly
 * one follow-up run is queued as unique work "pred_scheduled_update". The worker gets the input
 * flag "scheduled" set to true.
 */
package projekt.launcher.appprediction;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.TestListenableWorkerBuilder;
import androidx.work.testing.WorkManagerTestInitHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import hype.AppHolder;
import hype.AppServices;

@RunWith(RobolectricTestRunner.class)
public class UpdatePredictionWorkerTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private final Application app = RuntimeEnvironment.getApplication();

    private void log(SQLiteDatabase db, String name, int daysAgo) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        // daysAgo * DAY is long arithmetic, so 40 days (3,456,000,000 ms) does not overflow int.
        row.put("timestamp", System.currentTimeMillis() - daysAgo * DAY);
        row.put("uid", 0);
        db.insert("app_launch", null, row);
    }

    @Test
    public void predictsFromRecentLaunchesDropsOldOnesAndReschedules() throws Exception {
        // The worker queues follow-up work, so the test WorkManager is needed even though the
        // worker is run directly.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        SQLiteDatabase db = AppServices.readCachedSettings().instance.getWritableDatabase();
        log(db, "b/.B", 2);
        log(db, "a/.A", 1);
        log(db, "a/.A", 3);
        log(db, "c/.C", 25);
        log(db, "d/.D", 40);

        // TestListenableWorkerBuilder runs the worker outside WorkManager scheduling, and get()
        // blocks until its result.
        ListenableWorker.Result result = TestListenableWorkerBuilder
                .from(app, LaunchedAppsLogger.UpdatePredictionWorker.class)
                .setInputData(new Data.Builder().putBoolean("scheduled", true).build())
                .build().startWork().get();

        assertEquals(ListenableWorker.Result.success(), result);
        // c is older than 21 days: kept in the log, but no longer predicted; d is over a month.
        assertEquals("a/.A,b/.B", AppHolder.getInstance().preferences.getString("pref_prediction_v2_set", null));
        try (Cursor names = db.rawQuery("SELECT name FROM app_launch ORDER BY name", null)) {
            // Four of the five rows remain: d is deleted, c is kept.
            assertEquals(4, names.getCount());
            // The table is ordered by name, so the last row of a, a, b, c is c.
            names.moveToLast();
            assertEquals("c/.C", names.getString(0));
        }
        List<WorkInfo> scheduled = WorkManager.getInstance(app)
                .getWorkInfosForUniqueWork("pred_scheduled_update").get();
        // A single ENQUEUED item shows the worker queued its next run rather than running it now.
        assertEquals(1, scheduled.size());
        assertEquals(WorkInfo.State.ENQUEUED, scheduled.get(0).getState());
    }
}
