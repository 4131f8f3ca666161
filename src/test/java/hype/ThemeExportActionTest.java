/*
 * Runs a theme export to a zip and hands the result to RestoreBackupJob. Setup writes a theme
 * preference, opens the app database, creates a primary font file, and puts a 4×4 preview bitmap
 * into the BackupViewModel's UI state. The export runs on a single-thread executor in the model's
 * scope, and the main looper is then idled. The test checks the finish callback, the model's busy
 * flag, the zip's entry names, and what the restore reports for the zip.
 */
package hype;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ThemeExportActionTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void exportsTheThemeAndTheRestoreFindsIt() throws Exception {
        AppHolder.getInstance().preferences.edit().putString("pref_theme", "dark").commit();
        // Opening the writable database creates its file on disk, so there is a database to
        // export.
        AppHolder.getDatabase().getOpenHelper().getWritableDatabase();
        new File(context.getFilesDir(), "primary_font.ttf").createNewFile();
        BackupViewModel model = new BackupViewModel();
        // This bitmap is the one expected to come out as preview.png.
        model.uiState.updateState(null, new BackupUiState(false, Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), false, true, false));
        File file = new File(context.getCacheDir(), "theme.zip");
        Uri uri = Uri.fromFile(file);
        boolean[] finished = new boolean[1];
        FinishCallback onFinished = () -> finished[0] = true;

        // The export runs in the model's scope, off the main thread, as the backup screen starts it.
        CoroutineScope scope = ActionSpecFactory.createScope(model);
        // get blocks until the export returns. It rethrows a failure from inside the task and
        // throws if the export takes more than ten seconds.
        Executors.newSingleThreadExecutor().submit(() ->
                new ThemeExportAction(2, null, onFinished, model, context, uri).invoke(scope, null))
                .get(10, TimeUnit.SECONDS);
        // The finish flag and busy state are checked only after idling, so anything the export
        // posted to the main thread has run.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(finished[0]);
        assertFalse(((BackupUiState) model.uiState.getValue()).busy);
        Set<String> names = new HashSet<>();
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                names.add(entry.getName());
            }
        }
        assertTrue(names.toString(), names.contains("preview.png"));
        assertTrue(names.toString(), names.contains("projekt.launcher_preferences.xml"));
        assertTrue(names.toString(), names.contains("launcher_ext.db"));
        assertTrue(names.toString(), names.contains("primary_font.ttf"));
        // A theme export writes no wallpaper entry.
        assertFalse(names.toString(), names.contains("wallpaper.png"));

        BackupSource source = new BackupSource();
        new RestoreBackupJob(source, uri, context, null).run();
        // Polls for up to about five seconds, as the job reports its state back on its own.
        for (int i = 0; i < 500 && source.state.getValue() == null; i++) {
            Thread.sleep(10);
        }
        LauncherState state = (LauncherState) source.state.getValue();
        // theme.zip gives the name "theme".
        assertEquals("theme", state.name);
        assertNotNull(state.preview);
        assertTrue(state.hasPreferences);
        // The extension database is found again by its file name.
        assertEquals("launcher_ext.db", state.extensionDb.getName());
        assertArrayEquals(new File[]{new File(context.getFilesDir(), "primary_font.ttf")}, state.fonts);
        // launcher_ext.db does not count toward hasDatabases.
        assertFalse(state.hasDatabases);
    }
}
