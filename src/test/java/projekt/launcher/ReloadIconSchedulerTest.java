/*
 * Checks that starting the home activity enqueues one unique "reloadIcon" work request. Once its
 * delay is met, that work drops the icon entry that is not customised and keeps the customised
 * one. WorkManager gets a synchronous executor, so the work runs inside the test driver's call.
 * The icon packs' state is reset around each test so installed apps do not carry over.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Process;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.testing.SynchronousExecutor;
import androidx.work.testing.WorkManagerTestInitHelper;

import hype.ActivityState;
import hype.ComponentUserKey;
import hype.IconCache;
import hype.IconPacks;
import hype.LauncherApp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ReloadIconSchedulerTest {

    /**
     * Runs both before and after each test, so every test starts and ends with the IconPacks state
     * reset.
     */
    @Before
    @After
    public void forgetInstances() {
        IconPacks.reset();
    }

    @Test
    public void homeScreenReloadsThemedIconsThroughWorkManager() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With a SynchronousExecutor the work runs on the calling thread, so its final state can
        // be read straight after the test driver releases it.
        WorkManagerTestInitHelper.initializeTestWorkManager(app,
                new Configuration.Builder().setExecutor(new SynchronousExecutor()).build());
        IconPacks.installApp(IconPacks.CLOCK);
        IconPacks.installApp(IconPacks.NOTES);
        LauncherApp launcherApp = LauncherApp.getInstance(app);
        // Asked for before iconCache is read; its return value is unused.
        launcherApp.getIconsHandler();
        IconCache cache = launcherApp.iconCache;
        ComponentUserKey clock = new ComponentUserKey(IconPacks.CLOCK, Process.myUserHandle());
        ComponentUserKey notes = new ComponentUserKey(IconPacks.NOTES, Process.myUserHandle());
        // The clock entry is marked customised and the notes entry is not; which of the two
        // survives the work is what the assertions check.
        ActivityState custom = new ActivityState();
        custom.isCustomized = true;
        cache.saveEntry(null, custom, clock);
        cache.saveEntry(null, new ActivityState(), notes);
        // Set to 60 here; the work is expected to leave it at -1.
        launcherApp.memory.setLevel(60);

        Robolectric.buildActivity(ProjektLauncher.class).setup();

        WorkManager workManager = WorkManager.getInstance(app);
        List<WorkInfo> work = workManager.getWorkInfosForUniqueWork("reloadIcon").get();
        // Unique work: exactly one request exists, still ENQUEUED because its initial delay has
        // not passed.
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
        // Marks the delay as met, which runs the work at once on the synchronous executor.
        WorkManagerTestInitHelper.getTestDriver(app).setInitialDelayMet(work.get(0).getId());
        assertEquals(WorkInfo.State.SUCCEEDED, workManager.getWorkInfoById(work.get(0).getId()).get().getState());
        // Only the customised icon is kept, in memory and in the database.
        assertTrue(cache.entries.containsKey(clock));
        assertFalse(cache.entries.containsKey(notes));
        assertFalse(cache.getEntryFromDatabase(null, notes, new ActivityState(), false));
        assertTrue(cache.getEntryFromDatabase(null, clock, new ActivityState(), false));
        assertEquals(-1, launcherApp.memory.level);
    }
}
