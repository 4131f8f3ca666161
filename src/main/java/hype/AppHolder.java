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

    /**
     * The application is read before the lock is taken: under the test host, reading it waits for
     * a new application's start, which may itself be waiting for this lock.
     */
    public static AppHolder getInstance() {
        Context app = ActivityThread.currentApplication();
        synchronized (AppHolder.class) {
            if (instance == null || instance.context != app) {
                instance = new AppHolder(app);
            }
            return instance;
        }
    }

    public static AppHolder getApp() {
        return getInstance();
    }

    public static AppHolder getColorSettings() {
        return getInstance();
    }

    /**
     * The temperature unit setting's value, as LauncherPreferences reads it (1 Kelvin, 2 Celsius,
     * 3 Fahrenheit), with its fallback where none is set.
     */
    public String getTemperatureUnitSetting() {
        return TemperatureUnits.values()[getSettings().getTemperatureUnit() - 1].value();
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
            // Made outside the lock, as it reads the application (see getInstance).
            ResultTarget made = App.createResultTarget();
            synchronized (AppHolder.class) {
                if (resultTarget == null) {
                    resultTarget = made;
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
            SignatureStore made = App.createPreferences();
            synchronized (AppHolder.class) {
                if (signatureStore == null) {
                    signatureStore = made;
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

    private static void refresh() {
        Context app = ActivityThread.currentApplication();
        synchronized (AppHolder.class) {
            if (madeFor != app) {
                madeFor = app;
                resultTarget = null;
                signatureStore = null;
            }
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
    public static LauncherPreferences getSettings() {
        Context app = ActivityThread.currentApplication();
        synchronized (AppHolder.class) {
            refreshSettings(app);
            if (launcherSettings != null) {
                return launcherSettings;
            }
        }
        LauncherPreferences made = App.createSyncHelper();
        synchronized (AppHolder.class) {
            if (launcherSettings == null) {
                launcherSettings = made;
            }
            return launcherSettings;
        }
    }

    /**
     * The dock's settings, made again when the running application changes.
     */
    public static State getState() {
        Context app = ActivityThread.currentApplication();
        synchronized (AppHolder.class) {
            refreshSettings(app);
            if (dockState == null) {
                dockState = new State(app);
            }
            return dockState;
        }
    }

    private static void refreshSettings(Context app) {
        if (settingsFor != app) {
            settingsFor = app;
            launcherSettings = null;
            dockState = null;
        }
    }

    private static DatabaseHandle database;
    private static Context databaseContext;

    /** The app's own database, opened on first use by the running application. */
    public static DatabaseHandle getDatabase() {
        Context app = ActivityThread.currentApplication();
        synchronized (AppHolder.class) {
            if (database == null || databaseContext != app) {
                database = new DatabaseHandle(app);
                databaseContext = app;
            }
            return database;
        }
    }

    public void registerListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public void unregisterListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        preferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    /** Runs a statement that gives no rows on the connection. */
    public static void execute(DatabaseConnection connection, String sql) {
        connection.database.execSQL(sql);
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
