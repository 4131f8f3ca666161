/*
 * Robolectric tests of the launcher's icon-pack handling, run against packages and apps that
 * IconPacks installs before each test and clears after it. Each test reaches the IconsHandler held
 * by LauncherApp, applies a pack with setIconPack and reads icons through getComponentIcon. It
 * then checks the handler's maps (iconPacks, componentDrawables, packResources, resourceIds), the
 * saved pack preference, or pixels of the drawn bitmaps. The last test goes through IconCache and
 * its database instead, checking how updateCache treats stored custom icons.
 */
package hype;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Process;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class IconsHandlerTest {
    private static final String BLUE_PACK = "com.example.bluepack";

    private Application app;

    @Before
    public void setUp() throws Exception {
        // Reset comes first so that packs and apps installed by an earlier test in the same
        // process do not leak into this one.
        IconPacks.reset();
        app = RuntimeEnvironment.getApplication();
        IconPacks.installRedPack();
        // The blue pack is installed under two of the pack intents; the first test expects it to
        // appear once as a key in iconPacks, not twice.
        IconPacks.installPack(BLUE_PACK, IconsHandler.ICON_PACK_INTENTS[2], "Blue pack");
        IconPacks.installPack(BLUE_PACK, IconsHandler.ICON_PACK_INTENTS[4], "Blue pack");
        // A package that answers an unrelated action, which the first test expects to be left out
        // of the pack list.
        IconPacks.installPack("com.example.wallpapers", "com.example.SET_WALLPAPER", "Walls");
        IconPacks.installApp(IconPacks.CLOCK);
        IconPacks.installApp(IconPacks.NOTES);
    }

    @After
    public void tearDown() {
        IconPacks.reset();
    }

    private IconsHandler handler() {
        // Goes through LauncherApp so the tests check the handler that the app itself holds, not a
        // separate one.
        return LauncherApp.getInstance(app).getIconsHandler();
    }

    @Test
    public void listsEachInstalledPackOnceUntilForced() {
        IconsHandler handler = handler();
        assertEquals(Set.of(IconPacks.RED_PACK, BLUE_PACK), handler.iconPacks.keySet());
        assertEquals("Red pack", handler.iconPacks.get(IconPacks.RED_PACK).label.toString());

        // Index 6 is another pack intent, so the green pack qualifies; it is installed after the
        // handler's first load.
        IconPacks.installPack("com.example.greenpack", IconsHandler.ICON_PACK_INTENTS[6], "Green pack");
        // Without force the list already loaded is kept, so the new pack is only seen after
        // loadIconPacks(true).
        handler.loadIconPacks(false);
        assertFalse(handler.iconPacks.containsKey("com.example.greenpack"));
        handler.loadIconPacks(true);
        assertTrue(handler.iconPacks.containsKey("com.example.greenpack"));
    }

    @Test
    public void chosenPackGivesItsIconsAndTheOthersKeepTheirOwn() {
        Drawable notesIcon = new ColorDrawable(Color.BLUE);
        // Notes gets a known icon so the test can check, by identity, that an app the red pack has
        // no drawable for keeps its own icon.
        shadowOf(app.getPackageManager()).setApplicationIcon(IconPacks.NOTES.getPackageName(), notesIcon);
        IconsHandler handler = handler();

        handler.setIconPack(IconPacks.RED_PACK, false);
        assertEquals(IconPacks.RED_PACK, PreferencesHolder.getInstance().getIconPack());
        // Asking for the clock's icon fills componentDrawables with the drawable name the pack
        // maps to it.
        Drawable clock = handler.getComponentIcon(IconPacks.CLOCK);
        // The first drawable that appfilter names for the clock wins.
        assertEquals("clock_red", handler.componentDrawables.get(IconPacks.CLOCK));
        assertTrue(isRed(clock));
        assertSame(notesIcon, handler.getComponentIcon(IconPacks.NOTES));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void packWithABackDrawsEachIconScaledOnIt() throws Exception {
        // The green pack carries a back image, so an icon it has no drawable for is drawn onto
        // that back.
        IconPacks.installGreenPack();
        // A 16 by 16 plain blue bitmap, so after scaling the centre of the result should still be
        // pure blue.
        Bitmap blue = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
        blue.eraseColor(Color.BLUE);
        shadowOf(app.getPackageManager()).setApplicationIcon(IconPacks.NOTES.getPackageName(),
                new BitmapDrawable(app.getResources(), blue));
        IconsHandler handler = handler();
        handler.setIconPack(IconPacks.GREEN_PACK, false);
        Bitmap icon = ((BitmapDrawable) handler.getComponentIcon(IconPacks.NOTES)).getBitmap();
        // The result has the device icon size: its pixel at (1, 1) shows the back's colour and its
        // centre the scaled blue app icon.
        int size = LauncherApp.getInstance(app).getDeviceProfile().iconSize;
        assertEquals(size, icon.getWidth());
        assertEquals(0xFF388E3C, icon.getPixel(1, 1));
        assertEquals(Color.BLUE, icon.getPixel(size / 2, size / 2));
    }

    @Test
    public void choosingTheActivePackAgainGoesBackToSystemIconsAndUnknownPacksAreIgnored() {
        IconsHandler handler = handler();
        handler.setIconPack(IconPacks.RED_PACK, false);
        // A package that is not installed is ignored, so the saved pack stays the red one.
        handler.setIconPack("com.example.notinstalled", true);
        assertEquals(IconPacks.RED_PACK, PreferencesHolder.getInstance().getIconPack());

        // Applying the pack that is already active goes back to system icons: the preference
        // becomes empty and the drawable map is cleared.
        handler.setIconPack(IconPacks.RED_PACK, false);
        assertEquals("", PreferencesHolder.getInstance().getIconPack());
        assertTrue(handler.isDefaultPack());
        assertTrue(handler.componentDrawables.isEmpty());
        assertFalse(isRed(handler.getComponentIcon(IconPacks.CLOCK)));
    }

    @Test
    public void appMemoryTrimsEmptyTheCachesFromUiHiddenOn() {
        IconsHandler handler = handler();
        handler.setIconPack(IconPacks.RED_PACK, false);
        handler.getComponentIcon(IconPacks.CLOCK);
        assertFalse(handler.packResources.isEmpty());
        assertFalse(handler.resourceIds.isEmpty());

        // A running-low trim leaves the caches alone; UI_HIDDEN is the level at which the test
        // expects them emptied.
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        assertFalse(handler.packResources.isEmpty());
        app.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN);
        assertTrue(handler.packResources.isEmpty());
        assertTrue(handler.resourceIds.isEmpty());
        // The applied pack stays, so its icons are drawn again.
        assertEquals("clock_red", handler.componentDrawables.get(IconPacks.CLOCK));
        assertTrue(isRed(handler.getComponentIcon(IconPacks.CLOCK)));
    }

    @Test
    public void cacheUpdateKeepsCustomIconsFromTheDatabaseAndResetsThoseOfRemovedPacks() {
        IconsHandler handler = handler();
        IconCache cache = LauncherApp.getInstance(app).iconCache;
        ComponentUserKey clock = new ComponentUserKey(IconPacks.CLOCK, Process.myUserHandle());
        ComponentUserKey notes = new ComponentUserKey(IconPacks.NOTES, Process.myUserHandle());
        // Two custom icons are saved: one from a pack that is installed and one from a package
        // that is not.
        cache.saveEntry(null, customIcon(IconPacks.RED_PACK), clock);
        cache.saveEntry(null, customIcon("com.example.removedpack"), notes);
        // Entries in memory that don't match the launcher's activities are read again from the
        // database.
        cache.entries.clear();

        // updateCache is called with a null argument and is expected to report true.
        assertTrue(IconsHandler.updateCache(null));

        ActivityState kept = new ActivityState();
        assertTrue(cache.getEntryFromDatabase(null, clock, kept, false));
        assertTrue(kept.isCustomIcon);
        assertEquals(IconPacks.RED_PACK, kept.iconPackPackageName);
        ActivityState reset = new ActivityState();
        assertTrue(cache.getEntryFromDatabase(null, notes, reset, false));
        assertFalse(reset.isCustomIcon);
        assertNull(reset.iconPackPackageName);
        // After the reads, two entries sit in memory, one for each component key.
        assertEquals(2, cache.entries.size());
    }

    /** Whether the icon is the red pack's clock_red. */
    private static boolean isRed(Drawable icon) {
        // Anything that is not a BitmapDrawable, such as a ColorDrawable system icon, counts as
        // not red; otherwise one pixel near the corner is compared with clock_red's colour.
        return icon instanceof BitmapDrawable && ((BitmapDrawable) icon).getBitmap().getPixel(1, 1) == 0xFFD32F2F;
    }

    /**
     * Builds a state marking a custom icon named clock_red taken from the given pack package.
     */
    private static ActivityState customIcon(String pack) {
        ActivityState state = new ActivityState();
        state.isCustomIcon = true;
        state.iconName = "clock_red";
        state.iconPackPackageName = pack;
        return state;
    }
}
