/*
 * The constructor reads the backup at once, so source is set before any callback. Cancel, dismiss
 * and complete only pop the back stack, retry swaps in a fresh source, and confirm copies files
 * out of the source's LauncherState and then completes.
 */
package hype;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.Set;

/**
 * The restore page's flow: RestoreBackupJob reads the backup into {@link #source}, and confirming
 * puts back what it unpacked (the settings, the databases and the fonts) in place of the current
 * ones, so that they are in force again; retrying reads the backup again.
 */
public final class RestoreFlow implements ScreenState.Controller {
    public final Context context;
    public final Uri uri;
    public final SettingsNavigation navigation;
    public final Composer composer;
    public BackupSource source;

    public RestoreFlow(Context context, String uri, SettingsNavigation navigation, Composer composer) {
        this.context = context;
        this.uri = Uri.parse(uri);
        this.navigation = navigation;
        this.composer = composer;
        read();
    }

    private void read() {
        source = new BackupSource();
        // The observer is attached before the job starts, so every state change the job makes
        // invalidates the composer.
        source.state.observe(composer::invalidate);
        // The job is run by a direct call, not handed to an executor.
        new RestoreBackupJob(source, uri, context, null).run();
    }

    @Override
    public void onCancel(boolean userAction) {
        navigation.navController.popBackStack();
    }

    @Override
    public void onConfirm(boolean userAction) {
        // The cast requires the job to have reached a LauncherState by the time the user confirms.
        LauncherState state = (LauncherState) source.state.getValue();
        try {
            if (state.preferences != null) {
                putBackPreferences(state.preferences);
            }
            if (state.extensionDb != null) {
                // The open database is closed before its file is overwritten.
                AppHolder.getDatabase().getOpenHelper().close();
                copy(state.extensionDb, context.getDatabasePath(state.extensionDb.getName()));
            }
            // Databases go to the app's database directory under their backup file names.
            for (File database : state.databases) {
                copy(database, context.getDatabasePath(database.getName()));
            }
            for (File font : state.fonts) {
                // Each font is copied from the backup directory, matched by file name, to its
                // recorded path.
                copy(new File(source.backupDir, font.getName()), font);
            }
        } catch (Exception e) {
            // A failure throws before onComplete and leaves the screen open; files already copied
            // stay replaced.
            throw new IllegalStateException("The backup could not be put back", e);
        }
        onComplete();
    }

    @Override
    public void onDismiss() {
        navigation.navController.popBackStack();
    }

    @Override
    public void onRetry() {
        read();
        composer.invalidate();
    }

    @Override
    public void onComplete() {
        navigation.navController.popBackStack();
    }

    /** Replaces a database's file (and drops the journal files that went with the old one). */
    private static void copy(File from, File to) throws Exception {
        to.getParentFile().mkdirs();
        // Deletes the old database's journal, write-ahead log and shared-memory files so that
        // SQLite does not apply them to the copied file.
        for (String suffix : new String[] {"-journal", "-wal", "-shm"}) {
            new File(to.getPath() + suffix).delete();
        }
        Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /** Puts the saved preferences file's values in place of the current settings. */
    private void putBackPreferences(File file) throws Exception {
        // Because of clear(), keys missing from the backup are removed once the editor commits.
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit().clear();
        try (InputStream input = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            String setName = null;
            Set<String> set = null;
            // Reads the shared-preferences XML: for example, <int name="a" value="3"/> puts a=3,
            // and <set name="s"><string>x</string></set> collects x into s, which is put when the
            // set's end tag is seen.
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG && parser.getName().equals("set")) {
                    editor.putStringSet(setName, set);
                    setName = null;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getAttributeValue(null, "name");
                String value = parser.getAttributeValue(null, "value");
                switch (parser.getName()) {
                    case "string":
                        // nextText leaves the parser on the string's end tag, which the loop then
                        // steps past.
                        String text = parser.nextText();
                        // Inside a set, a string is a member of the set, not a setting of its own.
                        if (setName != null) {
                            set.add(text);
                        } else {
                            editor.putString(name, text);
                        }
                        break;
                    case "boolean":
                        editor.putBoolean(name, Boolean.parseBoolean(value));
                        break;
                    case "int":
                        editor.putInt(name, Integer.parseInt(value));
                        break;
                    case "long":
                        editor.putLong(name, Long.parseLong(value));
                        break;
                    case "float":
                        editor.putFloat(name, Float.parseFloat(value));
                        break;
                    case "set":
                        setName = name;
                        set = new HashSet<>();
                        break;
                    default:
                        break;
                }
            }
        }
        // commit writes synchronously, before confirming goes on to the databases.
        editor.commit();
    }
}
