/*
 * Tests that home item deletes and a folder rename reach both the writer's in-memory store and the
 * rows in the content provider, and that a delete still holds after a restart. Writes are queued
 * on the ItemWriter's executor, and their results reach the views through the main looper. For
 * that reason settle waits on the executor and then idles the looper before any check.
 */
package projekt.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.launcher3.FolderInfo;
import com.android.launcher3.ShortcutInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import hype.CacheUris;
import hype.DispatchingRunnable;
import hype.ItemWriter;
import hype.Launcher;
import hype.SwitchLambda;
import projekt.launcher.views.EditBottomSheet;

/** The home's item writes that DispatchingRunnable (23, 24) and SwitchLambda (15) hand on. */
@RunWith(RobolectricTestRunner.class)
public class HomeItemWritesTest {
    /**
     * Kept as a field so a test can destroy the running home and build a new one.
     */
    private ActivityController<ProjektLauncher> controller;

    private ProjektLauncher start() throws Exception {
        // The apps are installed before the activity is built, so the default dock can be filled
        // from them on first start.
        Start.install("android.intent.action.DIAL,android.intent.category.APP_BROWSER");
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        return controller.get();
    }

    private static void settle(ItemWriter writer) throws Exception {
        // The test relies on an empty task finishing only after the writes queued ahead of it.
        // Idling afterwards runs whatever those writes posted to the main thread.
        writer.executor.submit(() -> { }).get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static List<String> dock(ProjektLauncher launcher) {
        ViewGroup hotseat = launcher.findViewById(R.id.hotseat);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < hotseat.getChildCount(); i++) {
            // Every dock child is cast to TextView; a child of any other type would throw here.
            titles.add(((TextView) hotseat.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    private static Cursor row(ProjektLauncher launcher, long id) {
        // The query returns an empty cursor once the row for that id has been deleted.
        return launcher.getContentResolver().query(CacheUris.forId(id), null, null, null, null);
    }

    /** A home folder with one app in it, written through the writer. */
    private static FolderInfo addFolder(ItemWriter writer) {
        FolderInfo folder = new FolderInfo();
        folder.itemType = 2;
        // The folder is written first so that it has an id; the app inside then uses that id as
        // its container.
        writer.addItem(folder, -100, 0, 1, 1, -1);
        ShortcutInfo inside = new ShortcutInfo();
        writer.addItem(inside, folder.id, -1, 0, 0, 0);
        // The folder's in-memory contents list is filled here by hand, next to the stored rows.
        folder.contents.add(inside);
        return folder;
    }

    @Test
    public void deletedItemsLeaveTheStoreAndTheHomeAndAFolderGoesWithItsContents() throws Exception {
        ProjektLauncher launcher = start();
        ItemWriter writer = Launcher.getLauncher(launcher).itemWriter;
        // DIAL was installed first, so it is the first dock child.
        ShortcutInfo dial = (ShortcutInfo) ((ViewGroup) launcher.findViewById(R.id.hotseat)).getChildAt(0).getTag();
        assertEquals("DIAL", dial.title.toString());

        new DispatchingRunnable(23, writer, List.of(dial)).run();
        settle(writer);
        // The two remaining dock entries keep their order after the delete.
        assertEquals(List.of("Launcher settings", "APP_BROWSER"), dock(launcher));
        assertFalse(writer.store.items.containsKey(dial.id));
        try (Cursor gone = row(launcher, dial.id)) {
            assertEquals(0, gone.getCount());
        }

        FolderInfo folder = addFolder(writer);
        settle(writer);
        // Deleting the folder must remove its own row and the row of the app inside; both ids are
        // checked below.
        new DispatchingRunnable(24, writer, folder).run();
        settle(writer);
        for (long id : new long[]{folder.id, folder.contents.get(0).id}) {
            assertFalse(writer.store.items.containsKey(id));
            try (Cursor gone = row(launcher, id)) {
                assertEquals(0, gone.getCount());
            }
        }

        // Pending writes are drained before the activity is torn down, so the new instance reads
        // rows that are fully written.
        writer.executor.submit(() -> { }).get();
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(ProjektLauncher.class).setup();
        // The rebuilt dock still lacks DIAL, so the delete was stored and not only shown.
        assertEquals(List.of("Launcher settings", "APP_BROWSER"), dock(controller.get()));
    }

    @Test
    public void aFolderRenamedInTheEditSheetIsSavedInItsRow() throws Exception {
        ProjektLauncher launcher = start();
        ItemWriter writer = Launcher.getLauncher(launcher).itemWriter;
        View dial = ((ViewGroup) launcher.findViewById(R.id.hotseat)).getChildAt(0);
        // The sheet opened for the dock item is the last child of the floating container.
        assertTrue(EditBottomSheet.open(dial));
        ViewGroup floating = launcher.floatingContainer;
        EditBottomSheet sheet = (EditBottomSheet) floating.getChildAt(floating.getChildCount() - 1);
        FolderInfo folder = addFolder(writer);
        settle(writer);

        // The rename runs through the lambda built from the folder and the sheet. It must mark the
        // sheet dirty and store the new title in the folder's row.
        new SwitchLambda(15, folder, sheet).invoke("Games");
        settle(writer);
        assertTrue(sheet.dirty);
        try (Cursor saved = row(launcher, folder.id)) {
            assertTrue(saved.moveToFirst());
            assertEquals("Games", saved.getString(saved.getColumnIndexOrThrow("title")));
        }
    }
}
