package hype;

import android.app.ActivityThread;
import android.content.Context;

import java.io.File;

/**
 * The store of the launcher's settings: the shared preferences that LauncherPreferences reads,
 * in the running application.
 */
public final class PreferencesProvider {
    public static final String NAME = "projekt.launcher_preferences";

    /** Whether the store has been written yet. */
    public static boolean exists(Context context) {
        return new File(context.getDataDir(), "shared_prefs/" + NAME + ".xml").exists();
    }

    /** Writes the store, empty, so that each setting reads its default until it is changed. */
    public final void createPreferences() {
        ActivityThread.currentApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().commit();
    }
}
