/*
 * Exposes one shared-preferences key as observable state: reads fall back to a default, writes
 * pick the editor call by the value's runtime type and commit, and the listener registered at
 * construction notifies observers only when this key changes.
 */
package hype;

import android.content.SharedPreferences;

import java.util.Set;

/**
 * One setting in the shared preferences, with its default; it tells its observers when it
 * changes.
 */
public final class BaseSettingModel extends StateHolder implements SharedPreferences.OnSharedPreferenceChangeListener, PreferenceModel {
    public final SharedPreferences preferences;
    public final String key;
    public final Object defaultValue;

    public BaseSettingModel(SharedPreferences preferences, String key, Object defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        // From here on, changes to this key reach onSharedPreferenceChanged, whether they come
        // through set or from any other writer of these preferences.
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    public boolean isSet() {
        return preferences.contains(key);
    }

    /**
     * The stored value, or the default; an unset setting without a default gives 0.
     */
    public Object get() {
        // A stored value of any type wins over the default; with neither present the result is the
        // Integer 0.
        Object stored = preferences.getAll().get(key);
        if (stored != null) {
            return stored;
        }
        return defaultValue != null ? defaultValue : 0;
    }

    public void set(Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            // Any other type is stored as its toString text, so set(5L) reads back from get as the
            // String "5", not a Long.
            editor.putString(key, value.toString());
        }
        editor.commit();
    }

    @Override
    public Object getValue() {
        return get();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        // A null changedKey never matches, since key.equals(null) is false.
        if (key.equals(changedKey)) {
            notifyObservers();
        }
    }
}
