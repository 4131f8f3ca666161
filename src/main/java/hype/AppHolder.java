package hype;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.function.Supplier;

/**
 * The app's settings: its default shared preferences, made on first use for the running
 * application.
 */
public final class AppHolder {
    private static AppHolder instance;

    private final Context context;
    public final SharedPreferences preferences;
    /** The same preferences, under the name that other callers use. */
    public final SharedPreferences prefs;
    /** The smartspace's text colour, Integer.MAX_VALUE when none is chosen. */
    public final Supplier<Integer> color;

    private AppHolder(Context context) {
        this.context = context;
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        prefs = preferences;
        color = () -> preferences.getInt("pref_smartspace_color", Integer.MAX_VALUE);
    }

    public static synchronized AppHolder getInstance() {
        Context app = ActivityThread.currentApplication();
        if (instance == null || instance.context != app) {
            instance = new AppHolder(app);
        }
        return instance;
    }

    public static AppHolder getApp() {
        return getInstance();
    }

    public static AppHolder getColorSettings() {
        return getInstance();
    }

    /** The temperature unit's name (kelvin, celsius or fahrenheit). */
    public String getTemperatureUnitSetting() {
        return preferences.getString("pref_temperature_unit", "celsius");
    }

    public void addSmartspaceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void removeSmartspaceListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static AppHolder get() {
        return getInstance();
    }

    /** The chosen icon pack's package, empty for the system icons. */
    public String getSelectedPackage() {
        return preferences.getString("pref_icon_pack", "");
    }
}
