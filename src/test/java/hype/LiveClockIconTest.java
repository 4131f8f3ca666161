/*
 * Robolectric tests, with native graphics, of the live clock icon, whose hand layers are loaded
 * from a test APK, turned to the time and kept current. installClock registers the clock app, its
 * resources and the metadata naming the icon and its hand layers. Tests then start the launcher or
 * call ClockWatcher and SharedUtils directly, and check drawn pixels, layer indices and drawable
 * levels. forgetInstances runs before and after each test because ClockIconCache keeps its
 * metadata and layers in static fields that would otherwise carry over.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.launcher3.BubbleTextView;
import com.android.launcher3.allapps.AllAppsRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Calendar;

import projekt.launcher.ProjektLauncher;
import projekt.launcher.R;

/**
 * The clock app (clockapp.apk, made from src/test/clockapp) has an icon whose layer 1 is a red
 * hour hand and layer 2 a blue minute hand, both at 12:00 as drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveClockIconTest {
    private static final ComponentName CLOCK = new ComponentName(ClockWatcher.CLOCK_PACKAGE, "com.android.deskclock.DeskClock");

    @Before
    @After
    public void forgetInstances() {
        IconPacks.reset();
        // Both static fields are set to null so the next load reads the metadata and layers again.
        ReflectionHelpers.setStaticField(ClockIconCache.class, "metadata", null);
        ReflectionHelpers.setStaticField(ClockIconCache.class, "cachedLayers", null);
    }

    /** Installs the clock app with the metadata that names its icon and hand layers. */
    private static void installClock(int hourLayer, int minuteLayer, int secondLayer) {
        Application app = RuntimeEnvironment.getApplication();
        IconPacks.installApp(CLOCK);
        // A separate AssetManager opens the test APK so its drawables resolve by name, and the
        // shadow package manager hands these resources out for the clock package.
        AssetManager assets = new AssetManager();
        assets.addAssetPath(LiveClockIconTest.class.getResource("/clockapp.apk").getPath());
        Resources resources = new Resources(assets, app.getResources().getDisplayMetrics(), app.getResources().getConfiguration());
        ShadowPackageManager.resources.put(CLOCK.getPackageName(), resources);
        Bundle metaData = new Bundle();
        String prefix = "com.google.android.apps.nexuslauncher.";
        // The icon entry holds the resource id of the clock drawable, looked up by name in the
        // APK's resources.
        metaData.putInt(prefix + "LEVEL_PER_TICK_ICON_ROUND", resources.getIdentifier("clock", "drawable", CLOCK.getPackageName()));
        metaData.putInt(prefix + "HOUR_LAYER_INDEX", hourLayer);
        metaData.putInt(prefix + "MINUTE_LAYER_INDEX", minuteLayer);
        metaData.putInt(prefix + "SECOND_LAYER_INDEX", secondLayer);
        // Put on the installed package's own application info, where package metadata is kept.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(CLOCK.getPackageName()).applicationInfo.metaData = metaData;
    }

    private static Bitmap drawAt(ClockDrawable clock, int hour, int minute) {
        // Only hour, minute and second are set; the date part of the calendar is left as it was.
        clock.clockState.calendar.set(Calendar.HOUR_OF_DAY, hour);
        clock.clockState.calendar.set(Calendar.MINUTE, minute);
        clock.clockState.calendar.set(Calendar.SECOND, 0);
        // 48 by 48, so the centre is near (24, 24) and the pixel checks below sit above, below or
        // left of it.
        Bitmap bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888);
        clock.setBounds(0, 0, 48, 48);
        clock.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The clock app's icon, shown in the drawer of a home started with it installed. */
    private static ClockDrawable drawerClock(ProjektLauncher launcher) {
        AllAppsRecyclerView list = launcher.findViewById(R.id.apps_list_view);
        // The main looper is idled so the drawer list gets its items before it is laid out.
        shadowOf(Looper.getMainLooper()).idle();
        // Measured and laid out by hand at 480 by 2000 so a view holder exists for position 0,
        // expected to be the clock, the one app installClock adds.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        // Index 1 of the compound drawables is the top one, where the icon sits above the label.
        return (ClockDrawable) ((BubbleTextView) row.itemView).getCompoundDrawables()[1];
    }

    @Test
    public void theDrawerShowsTheClockAppsHandsAtTheTime() {
        installClock(1, 2, -1);
        ProjektLauncher launcher = Robolectric.buildActivity(ProjektLauncher.class).setup().get();
        ClockDrawable clock = drawerClock(launcher);
        // The drawer's icon is among the drawables ClockWatcher holds.
        assertTrue(ClockWatcher.getInstance(launcher).drawables.contains(clock));

        Bitmap noon = drawAt(clock, 12, 0);
        // At noon the red hour hand and the blue minute hand point up from the centre, while the
        // pixel below the centre stays white.
        assertEquals(Color.RED, noon.getPixel(22, 16));
        assertEquals(Color.BLUE, noon.getPixel(24, 4));
        assertEquals(Color.WHITE, noon.getPixel(24, 40));

        // At 9:30 the hour hand points left, a little up, and the minute hand down.
        Bitmap later = drawAt(clock, 21, 30);
        assertEquals(Color.RED, later.getPixel(14, 21));
        // The pixels swap: below the centre is now blue and above it white.
        assertEquals(Color.BLUE, later.getPixel(24, 40));
        assertEquals(Color.WHITE, later.getPixel(24, 4));
    }

    @Test
    public void theClockIconInTheDrawerMovesOnEachMinute() {
        installClock(1, 2, -1);
        ClockDrawable clock = drawerClock(Robolectric.buildActivity(ProjektLauncher.class).setup().get());
        // The calendar is set to the epoch so any later update shows as a larger time.
        clock.clockState.calendar.setTimeInMillis(0);
        // Moving the main looper a minute ahead is expected to run the tick that refreshes the
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertTrue(clock.clockState.calendar.getTimeInMillis() > 0);
    }

    @Test
    public void whenTheClockAppChangesItsLayersAreLoadedAgainForTheShownIcons() {
        installClock(1, 2, -1);
        // Taken straight from ClockWatcher at density 160, without starting the launcher.
        ClockDrawable clock = (ClockDrawable) ClockWatcher.getInstance(RuntimeEnvironment.getApplication())
                .getIcon(CLOCK.getPackageName(), 160);
        // Reinstalls with the hour and minute indices swapped, then broadcasts a package change
        // for the clock.
        installClock(2, 1, -1);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_CHANGED,
                Uri.fromParts("package", CLOCK.getPackageName(), null)));
        // The loopers are idled main, model, then main again, so work that passes from one to the
        // other and back has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(WorkerThreads.modelLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, clock.clockState.layers.hourIndex);
        assertEquals(1, clock.clockState.layers.minuteIndex);
    }

    @Test
    public void handLayersOutsideTheIconAndTheSecondHandAreDropped() {
        // Hour index 7 lies outside the icon's layers and is expected to drop to -1, while minute
        // index 2 stays.
        installClock(7, 2, 1);
        ClockLayers layers = SharedUtils.loadClockLayers(RuntimeEnvironment.getApplication(), 160, false);
        assertEquals(-1, layers.hourIndex);
        assertEquals(2, layers.minuteIndex);
        // Adaptive layered icons are drawn by the platform: the second hand goes.
        assertEquals(-1, layers.secondIndex);
        // With the second hand dropped, its layer at index 1 is also cleared from the drawable.
        assertNull(layers.getLayerDrawable().getDrawable(1));
    }

    @Test
    public void loadedLayersAreCachedAsCopiesAndAClockWithoutMetadataGivesNone() {
        Application app = RuntimeEnvironment.getApplication();
        // Without metadata the load gives no drawable and caches nothing.
        assertNull(SharedUtils.loadClockLayers(app, 160, true).drawable);
        assertNull(ClockIconCache.cachedLayers);

        installClock(1, 2, -1);
        ClockLayers first = SharedUtils.loadClockLayers(app, 160, true);
        ClockLayers second = SharedUtils.loadClockLayers(app, 160, true);
        // Each load gives a distinct drawable, so changing one leaves the other alone.
        assertNotSame(first.drawable, second.drawable);
        Calendar time = Calendar.getInstance();
        // Calendar.HOUR is the 12-hour field; at 3:00 the hour layer's level becomes 2500, a
        // quarter of the 0 to 10000 level range.
        time.set(Calendar.HOUR, 3);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        assertTrue(first.updateAngles(time));
        assertEquals(2500, first.getLayerDrawable().getDrawable(1).getLevel());
        // The second copy stays at level 0, so the two copies share no state.
        assertEquals(0, second.getLayerDrawable().getDrawable(1).getLevel());
    }
}
