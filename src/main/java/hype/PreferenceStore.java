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

    /** Stores a string setting; the first argument is not read. */
    public void putString(Object unused, String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }
}
