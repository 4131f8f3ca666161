/*
 * Robolectric tests of the icon pack picker, which a state action opens and IconPackLoader
 * refreshes, and of three BackgroundLauncherTask jobs: the edit sheet's list of installed packs,
 * an icon file's checksum, and the drawer's reload of the calendar app. Results from the
 * background pool are awaited by polling the result holder while the main looper is idled.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherActivityInfo;
import android.os.Looper;
import android.os.Process;
import android.os.UserHandle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.AppInfo;
import com.google.common.collect.Multimap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLauncherApps;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;
import projekt.launcher.views.EditBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class BackgroundLauncherTaskTest {

    @Before
    @After
    public void forgetInstances() {
        // Runs both before and after each test, so each test starts without the packs and apps
        // that an earlier test installed and leaves none behind.
        IconPacks.reset();
    }

    /** Waits for work on the background pool to give its result. */
    private static void settle(StateHolder result) throws InterruptedException {
        // Polls at most 100 times, 50 ms apart, which is about five seconds, and stops once the
        // holder has a value. Idling the main looper on each round lets results posted back to the
        // main thread arrive. On timeout the caller's assertion then fails on null.
        for (int i = 0; i < 100 && result.getValue() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Lays the list out and clicks the row of the item at position. */
    private static void click(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // The list is measured and laid out at 4000 by 400 pixels so that RecyclerView binds its
        // view holders. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 400);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theStateActionOpensTheIconPackPickerWhichReloadsChangedPacksAppliesOneAndClosesOnBack() throws Exception {
        IconPacks.installRedPack();
        // setup() drives the activity through its lifecycle, so performStateAction acts on a
        // launcher that has been created and resumed.
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();

        launcher.performStateAction("show_iconpack");

        assertEquals(View.VISIBLE, launcher.getIconPackView().getVisibility());
        RecyclerView list = launcher.getIconPackView().findViewById(R.id.recycler_view);
        IconPackAdapter adapter = launcher.iconPackAdapter;
        assertSame(adapter, list.getAdapter());
        // Back, the system icons, the red pack, the divider, the market.
        assertEquals(5, adapter.getItemCount());
        assertEquals(IconPacks.RED_PACK, ((PackItem) adapter.getItems().get(2)).getPackageName());

        // A pack installed while it is open: the packs are read again, and the loader lists it.
        IconPacks.installGreenPack();
        // Passing true makes the handler read the installed packs again. IconPackLoader then
        // pushes them into the open adapter, and idling the looper applies the update, so the
        // count goes from 5 to 6.
        LauncherApp.getInstance().getIconsHandler().loadIconPacks(true);
        new IconPackLoader(launcher, null, 1).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(6, adapter.getItemCount());
        assertEquals(IconPacks.GREEN_PACK, ((PackItem) adapter.getItems().get(2)).getPackageName());

        // Choosing a pack applies it; the back row closes the picker.
        click(list, 3);
        // With green now at row 2, the red pack sits at row 3, so clicking that row makes red the
        // applied pack. Row 0 is the back row, and clicking it hides the picker.
        assertEquals(IconPacks.RED_PACK, LauncherApp.getInstance().getIconsHandler().iconPackPackage);
        click(list, 0);
        assertEquals(View.GONE, launcher.getIconPackView().getVisibility());
    }

    @Test
    public void theEditSheetsPackListHoldsTheInstalledPacksByPackageName() throws Exception {
        IconPacks.installRedPack();
        IconPacks.installGreenPack();
        Context app = RuntimeEnvironment.getApplication();
        EditBottomSheet sheet = new EditBottomSheet(app, null);
        StateHolder packs = new StateHolder();

        // The result holds each pack's package name in both slots of its pair. Green comes before
        // red, although red was installed first.
        new BackgroundLauncherTask(sheet, null, 6).invoke(packs, null);

        settle(packs);
        assertEquals(Arrays.asList(new Pair(IconPacks.GREEN_PACK, IconPacks.GREEN_PACK),
                new Pair(IconPacks.RED_PACK, IconPacks.RED_PACK)), packs.getValue());
    }

    @Test
    public void anIconFilesChecksumIsItsMd5InThirtyTwoHexDigitsAndNoneForAMissingFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "icon.png");
        // Its digest starts with zero bytes, which the hex keeps.
        Files.write(file.toPath(), "jk8ssl".getBytes(StandardCharsets.US_ASCII));
        StateHolder checksum = new StateHolder("", null);

        // run() works synchronously, so the checksum can be read straight away without settling.
        new BackgroundLauncherTask(checksum, file, null, 0).run();
        // The expected value is 32 hex digits, and its leading zeros are kept rather than dropped.
        assertEquals("0000000018e6137ac2caab16074784a6", checksum.getValue());

        file.delete();
        // After the file is deleted, the same task sets the checksum holder to null instead of
        // keeping the earlier value.
        new BackgroundLauncherTask(checksum, file, null, 0).run();
        assertNull(checksum.getValue());
    }

    @Test
    public void aNewDayMakesTheCalendarAppAgainInTheDrawerWithoutAnActivityItNoLongerHas() {
        ComponentName calendar = new ComponentName("com.google.android.calendar", "com.google.android.calendar.Main");
        ComponentName agenda = new ComponentName("com.google.android.calendar", "com.google.android.calendar.Agenda");
        IconPacks.installApp(calendar);
        IconPacks.installApp(agenda);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        // The app model is reached through LauncherApp's changeListener. The assertions read its
        // appInfoMap and its first list in appInfos before and after the reload.
        AppModel apps = (AppModel) LauncherApp.getInstance().changeListener;
        ComponentUserKey key = new ComponentUserKey(calendar, Process.myUserHandle());
        AppInfo before = apps.appInfoMap.get(key);
        AppInfo agendaBefore = apps.appInfoMap.get(new ComponentUserKey(agenda, Process.myUserHandle()));
        // An update of the calendar takes its agenda activity away.
        ((Multimap<UserHandle, LauncherActivityInfo>) ReflectionHelpers.getStaticField(ShadowLauncherApps.class, "activityList"))
                .get(Process.myUserHandle()).removeIf(info -> info.getComponentName().equals(agenda));

        // This reload must rebuild the calendar's entry and drop the agenda activity, which the
        // launcher-apps shadow no longer reports.
        new BackgroundLauncherTask(LauncherApp.getInstance(), launcher, null, 3).run();

        AppInfo after = apps.appInfoMap.get(key);
        // A different instance for the same key shows that the calendar's AppInfo was rebuilt, not
        // kept from before the reload.
        assertNotSame(before, after);
        assertEquals(calendar, after.componentName);
        assertTrue(((AppListBuilder) apps.appInfos.get(0)).apps.contains(after));
        assertNull(apps.appInfoMap.get(new ComponentUserKey(agenda, Process.myUserHandle())));
        // The agenda's old AppInfo must be gone from the drawer's list as well as from the map.
        assertFalse(((AppListBuilder) apps.appInfos.get(0)).apps.contains(agendaBefore));
    }
}
