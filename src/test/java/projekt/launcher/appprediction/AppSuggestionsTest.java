/*
 * Robolectric tests for app-launch logging, launch prediction and the hit-rate report, all sharing
 * the launcher's settings database and its "app_launch" table, which setUp empties before each
 * test. Fake apps are registered with both the package manager and LauncherApps so that the drawer
 * and the prediction row list them. Launches go in by clicking drawer items, by calling the logger
 * directly, or by inserting rows. The tests then read the table back, wait for WorkManager's
 * prediction work and idle loopers before reading the prediction row, or run the report's tasks
 * and compare the text shown on its debug page.
 */
package projekt.launcher.appprediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.IncrementalStatesInfo;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherActivityInfoInternal;
import android.content.pm.LauncherApps;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.WorkManagerTestInitHelper;

import com.android.launcher3.allapps.AllAppsRecyclerView;
import com.android.launcher3.appprediction.PredictionRowView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import hype.ActionSpecFactory;
import hype.AppServices;
import hype.HitRateReport;
import hype.LaunchDebugPage;
import hype.TaggedValue;
import hype.WorkerThreads;
import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

@RunWith(RobolectricTestRunner.class)
public class AppSuggestionsTest {
    private static final long HOUR = 60L * 60 * 1000;
    /**
     * Both constants are milliseconds; the 60L makes the products long arithmetic.
     */
    private static final long DAY = 24 * HOUR;

    private final Application app = RuntimeEnvironment.getApplication();
    private SQLiteDatabase db;

    @Before
    public void setUp() {
        // The test WorkManager has to be in place before the launcher or any worker calls
        // WorkManager.getInstance.
        WorkManagerTestInitHelper.initializeTestWorkManager(app);
        db = AppServices.readCachedSettings().instance.getWritableDatabase();
        // Clearing the table makes every row, count and id the tests read come from the current
        // test only.
        db.delete("app_launch", null, null);
    }

    /**
     * Registers a launchable, exported activity "com.example.<name>/com.example.<name>.Main" with
     * the given label in the package manager and, as a LauncherActivityInfo for the current user,
     * in LauncherApps, then returns its component. LauncherActivityInfo is built reflectively from
     * an internal info that wraps the activity and the process user.
     */
    private ComponentName install(String name, String label) {
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = "com.example." + name;
        activity.name = activity.packageName + ".Main";
        activity.nonLocalizedLabel = label;
        activity.exported = true;
        activity.applicationInfo = new ApplicationInfo();
        activity.applicationInfo.packageName = activity.packageName;
        shadowOf(app.getPackageManager()).addOrUpdateActivity(activity);
        LauncherActivityInfo info = ReflectionHelpers.callConstructor(LauncherActivityInfo.class,
                ClassParameter.from(Context.class, app),
                ClassParameter.from(LauncherActivityInfoInternal.class, new LauncherActivityInfoInternal(
                        activity, new IncrementalStatesInfo(false, 1f, 0), Process.myUserHandle())));
        shadowOf(app.getSystemService(LauncherApps.class)).addActivity(Process.myUserHandle(), info);
        return new ComponentName(activity.packageName, activity.name);
    }

    /**
     * Returns each logged launch as "name after last_app" in ascending id order, which is
     * insertion order, so a test can check which app each launch was recorded after.
     */
    private List<String> logged() {
        List<String> names = new ArrayList<>();
        try (Cursor rows = db.rawQuery("SELECT name, last_app FROM app_launch ORDER BY id", null)) {
            while (rows.moveToNext()) {
                names.add(rows.getString(0) + " after " + rows.getString(1));
            }
        }
        return names;
    }

    /**
     * Clicks the drawer item whose text equals title, or fails if none does. Idling, measuring and
     * laying the list out 4000 pixels tall first lets every item of these short lists get a bound
     * view holder for findViewHolderForAdapterPosition.
     */
    private static void click(AllAppsRecyclerView list, String title) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            View view = holder.itemView;
            // Items that are not TextViews are skipped.
            if (view instanceof TextView && title.equals(((TextView) view).getText().toString())) {
                view.performClick();
                return;
            }
        }
        throw new AssertionError("no app " + title);
    }

    @Test
    public void drawerLaunchesAreLoggedEachAfterTheOneBefore() {
        ComponentName apple = install("apple", "Apple");
        ComponentName banana = install("banana", "Banana");
        ComponentName cherry = install("cherry", "Cherry");
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        // Six clicks in order: Apple, Cherry, Apple, Banana, Apple, Cherry.
        for (String title : new String[] {"Apple", "Cherry", "Apple", "Banana", "Apple", "Cherry"}) {
            click(list, title);
        }
        String a = apple.flattenToString();
        String b = banana.flattenToString();
        String c = cherry.flattenToString();
        // Rows 1 to 5 pair each launch with the one before it. For example, the second click
        // (Cherry) is logged as "cherry after apple" and the fourth (Banana) as "banana after
        // apple".
        assertEquals(List.of(c + " after " + a, a + " after " + c, b + " after " + a, a + " after " + b,
                c + " after " + a), logged().subList(1, 6));
        // Only the name of the first launch is checked, since there is no earlier click for its
        // last_app to name.
        assertEquals(a, logged().get(0).split(" ")[0]);
        // Clicking an item also starts the app, not only logs it.
        assertEquals(cherry, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    @Test
    public void manualUpdateRunsTheWorkerAndTheRowShowsTheMostLaunchedFirst() throws Exception {
        ComponentName apple = install("apple", "Apple");
        ComponentName banana = install("banana", "Banana");
        ComponentName cherry = install("cherry", "Cherry");
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // Counts are Apple 3, Cherry 2, Banana 1, which fixes the expected row order Apple,
        // Cherry, Banana.
        for (ComponentName app : new ComponentName[] {apple, apple, cherry, apple, cherry, banana}) {
            LaunchedAppsLogger.logAppLaunch(launcher, app.flattenToString(), Process.myUserHandle());
        }
        // The update is queued as unique work "pred_manual_update" and runs on WorkManager's
        // executor, so the test polls for it.
        TaggedValue.schedulePredictionUpdate(launcher);
        long deadline = System.currentTimeMillis() + 10000;
        // Polls every 20 ms until all work under that name has SUCCEEDED, failing after 10
        // seconds; an empty list also ends the loop, since allMatch is true for no items.
        while (!WorkManager.getInstance(app).getWorkInfosForUniqueWork("pred_manual_update").get()
                .stream().allMatch(info -> info.getState() == WorkInfo.State.SUCCEEDED)) {
            assertTrue(System.currentTimeMillis() < deadline);
            Thread.sleep(20);
        }
        // The main looper, the model thread and the main looper again are idled in that order, so
        // work each one posts to the next runs before the row is read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(WorkerThreads.modelThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        PredictionRowView row = launcher.findViewById(R.id.prediction_row);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < row.getChildCount(); i++) {
            shown.add(((TextView) row.getChildAt(i)).getText().toString());
        }
        assertEquals(List.of("Apple", "Cherry", "Banana"), shown);
        // Child 1 is Cherry, so clicking it must start Cherry's activity.
        row.getChildAt(1).performClick();
        assertEquals(cherry, shadowOf(launcher).getNextStartedActivity().getComponent());
    }

    /**
     * Inserts a launch row directly with the given name and timestamp under uid 0, bypassing the
     * logger and leaving last_app unset.
     */
    private void log(String name, long time) {
        ContentValues row = new ContentValues();
        row.put("name", name);
        row.put("timestamp", time);
        row.put("uid", 0);
        db.insert("app_launch", null, row);
    }

    /** Runs the report as the lapp_debug page does; gives the text that the page shows. */
    private String runReport(HitRateReport report) throws Exception {
        TextView page = LaunchDebugPage.show(app, report);
        // Waits up to 10 seconds on each task of the report's action spec; a failing task surfaces
        // here as an ExecutionException, which the empty-log test relies on.
        for (Future task : ActionSpecFactory.create(report).tasks) {
            task.get(10, TimeUnit.SECONDS);
        }
        // The page text is set through the main looper, so it is idled before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return page.getText().toString();
    }

    @Test
    public void reportCountsTheLoggedDaysAndRatesEachWayOfPredicting() throws Exception {
        // The report groups launches by local day, so UTC makes its day boundaries fall on
        // multiples of DAY.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // Integer division truncates to whole days since the epoch, so start is 01:00 six days
        // ago. The launches then fall on day 0 (A, A, B), day 2 (A, C) and day 3 (A), giving the
        // totals 3, 0, 2, 1, 0.
        long start = (System.currentTimeMillis() / DAY - 6) * DAY + HOUR;
        log("a/.A", start);
        log("a/.A", start + HOUR);
        log("b/.B", start + 2 * HOUR);
        log("a/.A", start + 2 * DAY);
        log("c/.C", start + 2 * DAY + HOUR);
        log("a/.A", start + 3 * DAY);
        HitRateReport report = new HitRateReport();
        String text = runReport(report);

        assertEquals(report.getOutput(), text);
        // The header gives 3 distinct apps and 6 entries, the names in sorted order, then one
        // total per day.
        assertTrue(text, text.startsWith("apps 3\nentries 6\n\na/.A\nb/.B\nc/.C\n\nday total_launch\n0 3\n1 0\n2 2\n3 1\n4 0\n"));
        assertEquals(Boolean.FALSE, report.hasMissFlag.getValue());
        // Each section runs from its own header to the next; V2 runs to the end of the text.
        String v1a = text.substring(text.indexOf("V1a\n"), text.indexOf("V1b\n"));
        String v1b = text.substring(text.indexOf("V1b\n"), text.indexOf("V2\n"));
        String v2 = text.substring(text.indexOf("V2\n"));
        // Before day 2's launches A was launched most and B last: by count A is first, by time B.
        assertTrue(v1a, v1a.contains("\n0 0.333 0.333 0.333 0.333 0.333 \n1 - - - - -\n2 0.5 0.5 0.5 0.5 0.5 \n3 1.0 1.0 1.0 1.0 1.0 \n"));
        // With B ranked first by time, day 2's first value is 0.0, since neither of that day's
        // launches (A, C) is B; from the second value on, A is counted and the value reaches 0.5.
        assertTrue(v1b, v1b.contains("\n2 0.0 0.5 0.5 0.5 0.5 \n"));
        assertTrue(v2, v2.contains("\n3 1.0 1.0 1.0 1.0 1.0 \n"));
        assertEquals(3, report.group1.size());
    }

    @Test
    public void reportOfAnEmptyLogFailsThroughItsQueryAndShowsNothing() throws Exception {
        HitRateReport report = new HitRateReport();
        // Reaching the next line would mean the report ran on the empty table.
        try {
            runReport(report);
            throw new AssertionError("the report ran");
        } catch (ExecutionException e) {
            // The empty query's IllegalStateException arrives as the cause of the
            // ExecutionException from the task's get.
            assertTrue(e.getCause() instanceof IllegalStateException);
            assertTrue(e.getCause().getMessage().startsWith("The query result was empty"));
        }
        // The failed run leaves the output as the empty string.
        assertEquals("", report.getOutput());
    }
}
