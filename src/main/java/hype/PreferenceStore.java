package hype;

import android.content.SharedPreferences;

/**
 * The app's settings, its default shared preferences.
 */
public final class PreferenceStore {
    private static final PreferenceStore INSTANCE = new PreferenceStore();

    private PreferenceStore() {
    }

    public static PreferenceStore getInstance() {
        return INSTANCE;
    }

    public SharedPreferences getPreferences() {
        return AppHolder.getInstance().preferences;
    }
}
