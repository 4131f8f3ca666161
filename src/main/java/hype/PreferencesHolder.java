/*
 * Caches one LauncherPreferences and builds a new one whenever the current application differs
 * from the one it was made for.
 */
package hype;

import android.app.ActivityThread;
import android.app.Application;

/**
 * The launcher preferences of the running application, made once for it.
 */
public final class PreferencesHolder {
    private static LauncherPreferences preferences;

    private PreferencesHolder() {
    }

    public static LauncherPreferences getInstance() {
        Application app = ActivityThread.currentApplication();
        // The check and the replacement happen under the class lock, so callers running at the
        // same time get the same instance.
        synchronized (PreferencesHolder.class) {
            if (preferences == null || preferences.application != app) {
                preferences = new LauncherPreferences(app);
            }
            return preferences;
        }
    }
}
