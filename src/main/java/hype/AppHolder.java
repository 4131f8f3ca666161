package hype;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import projekt.launcher.App;

import java.util.Locale;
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

    private static volatile ResultTarget resultTarget;
    private static volatile SignatureStore signatureStore;
    private static volatile Context madeFor;

    /**
     * The appearance settings, made again when the running application changes.
     */
    public static ResultTarget getResultTarget() {
        refresh();
        if (resultTarget == null) {
            synchronized (AppHolder.class) {
                if (resultTarget == null) {
                    resultTarget = App.createResultTarget();
                }
            }
        }
        return resultTarget;
    }

    public static ResultTarget settings() {
        return getResultTarget();
    }

    public static SignatureStore getSignatureStore() {
        refresh();
        if (signatureStore == null) {
            synchronized (AppHolder.class) {
                if (signatureStore == null) {
                    signatureStore = App.createPreferences();
                }
            }
        }
        return signatureStore;
    }

    /**
     * The language of the device's locale, e.g. "en".
     */
    public static String getLanguageId() {
        return Locale.getDefault().getLanguage();
    }

    private static synchronized void refresh() {
        Context app = ActivityThread.currentApplication();
        if (madeFor != app) {
            madeFor = app;
            resultTarget = null;
            signatureStore = null;
        }
    }

    public static AppHolder get() {
        return getInstance();
    }

    /** The chosen icon pack's package, empty for the system icons. */
    public String getSelectedPackage() {
        return preferences.getString("pref_icon_pack", "");
    }

    /** The launcher's settings. */
    public static LauncherPreferences getPreferences() {
        return getSettings();
    }

    /** The number of columns of the app drawer. */
    public int getColumnCount() {
        return getPreferences().getDrawerColumns();
    }

    /** Gives an icon's label the theme's text colour. */
    public static void styleIcon(android.widget.TextView view) {
        view.setTextColor(IoUtils.toArgb(DynamicColorsKt.getColorScheme().textColor));
    }

    private static volatile LauncherPreferences launcherSettings;
    private static volatile State dockState;
    private static volatile Context settingsFor;

    /**
     * The launcher's preferences, made again when the running application changes.
     */
    public static synchronized LauncherPreferences getSettings() {
        refreshSettings();
        if (launcherSettings == null) {
            launcherSettings = App.createSyncHelper();
        }
        return launcherSettings;
    }

    /**
     * The dock's settings, made again when the running application changes.
     */
    public static synchronized State getState() {
        refreshSettings();
        if (dockState == null) {
            dockState = new State(ActivityThread.currentApplication());
        }
        return dockState;
    }

    private static void refreshSettings() {
        Context app = ActivityThread.currentApplication();
        if (settingsFor != app) {
            settingsFor = app;
            launcherSettings = null;
            dockState = null;
        }
    }

    private static DatabaseHandle database;
    private static Context databaseContext;

    /** The app's own database, opened on first use by the running application. */
    public static synchronized DatabaseHandle getDatabase() {
        Context app = ActivityThread.currentApplication();
        if (database == null || databaseContext != app) {
            database = new DatabaseHandle(app);
            databaseContext = app;
        }
        return database;
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** The launch log's reads. */
    public UsageStore create() {
        return new UsageStore(AppServices.readCachedSettings().instance);
    }

    /**
     * The span index of the item at {@code position} in a grid of {@code spanCount} columns (the
     * placement's span cache).
     */
    public static int flagsOf(Placement placement, int position, int spanCount) {
        return position % spanCount;
    }

    /** The row (span group) of the item at {@code position} in a grid of {@code spanCount} columns. */
    public static int extentOf(Placement placement, int position, int spanCount) {
        return position / spanCount;
    }
}
