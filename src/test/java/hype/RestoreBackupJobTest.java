/*
 * Runs RestoreBackupJob on zip files built during the test. The zip helper writes one entry per
 * name, with the name's own UTF-8 bytes as its content, so a restored file can be checked against
 * its name. The restore helper starts the job and polls the BackupSource's state until a value
 * appears. One test checks where each kind of entry lands and what the LauncherState reports. The
 * other checks that an entry whose path climbs out of the extraction folder fails the restore.
 */
package hype;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RestoreBackupJobTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private Uri zip(String... names) throws Exception {
        // Every call overwrites the same backup.zip in the files directory.
        File file = new File(context.getFilesDir(), "backup.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                out.write(name.getBytes("UTF-8"));
                out.closeEntry();
            }
        }
        return Uri.fromFile(file);
    }

    /** Launches the job as the restore screen does, in the model's scope, and waits for it. */
    private LauncherState restore(Uri uri) throws Exception {
        BackupSource source = new BackupSource();
        new RestoreBackupJob(source, uri, context, null).run();
        // 500 tries of 10 ms cap the wait at about five seconds. If the state is still null after
        // that, the helper returns null and the test's first field access throws.
        for (int i = 0; i < 500 && source.state.getValue() == null; i++) {
            Thread.sleep(10);
        }
        return (LauncherState) source.state.getValue();
    }

    @Test
    public void unpacksTheBackupAndTellsWhatItHolds() throws Exception {
        // Seeds cache.backup with files this zip does not contain, including a launcher_ext.db.
        new File(context.getCacheDir(), "cache.backup/stale.db").getParentFile().mkdirs();
        new File(context.getCacheDir(), "cache.backup/launcher_ext.db").createNewFile();
        LauncherState state = restore(zip("wallpaper.png", "launcher.db", "secondary_font.ttf", "fonts/a.txt"));

        assertFalse(state.error);
        // The name is the zip's file name without its extension: backup.zip gives "backup".
        assertEquals("backup", state.name);
        File dir = new File(context.getCacheDir(), "cache.backup");
        assertEquals(new File(dir, "wallpaper.png"), state.wallpaper);
        // The wallpaper's content is its own name, so the entry's bytes were copied and not just
        // an empty file created.
        assertEquals("wallpaper.png", new String(java.nio.file.Files.readAllBytes(state.wallpaper.toPath()), "UTF-8"));
        assertTrue(new File(dir, "fonts/a.txt").isFile());
        // Files of an earlier restore are gone, so they aren't taken for this backup's.
        assertNull(state.extensionDb);
        assertNull(state.preferences);
        // The font entry is not left in cache.backup. It is expected in the files directory.
        assertArrayEquals(new File[]{new File(context.getFilesDir(), "secondary_font.ttf")}, state.fonts);
        // Only launcher.db counts as a database. The nested fonts/a.txt is unpacked but listed
        // neither as a font nor as a database.
        assertArrayEquals(new File[]{new File(dir, "launcher.db")}, state.databases);
        assertTrue(state.hasWallpaper);
        assertFalse(state.hasPreferences);
        assertTrue(state.hasDatabases);
    }

    @Test
    public void anEntryOutsideTheBackupFolderIsAnError() throws Exception {
        // The ../ step leaves cache.backup for a sibling whose name merely begins with the same
        // text, so the entry must be caught by where it resolves, not by a string prefix.
        LauncherState state = restore(zip("wallpaper.png", "../cache.backupX/evil.txt"));

        assertTrue(state.error);
        // The restore reports an error, and the escaping entry is not written.
        assertFalse(new File(context.getCacheDir(), "cache.backupX/evil.txt").exists());
    }
}
