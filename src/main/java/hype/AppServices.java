package hype;

import android.app.ActivityThread;
import android.content.Context;

import projekt.launcher.App;

/**
 * What the background workers reach of the running application: the launch log's database
 * ({@link #instance}), the settings ({@link #store}) and the licence store.
 */
public final class AppServices {
    private static AppServices services;
    private static SignatureStore keyStore;

    private final Context context;
    /** The launch log's database. */
    public final LaunchDatabase instance;
    /** The app's settings. */
    public final AppHolder store;

    private AppServices(Context context) {
        this.context = context;
        instance = new LaunchDatabase(context);
        store = AppHolder.getInstance();
    }

    /** The running application's services, made again when the application changes. */
    public static AppServices readCachedSettings() {
        Context app = ActivityThread.currentApplication();
        synchronized (AppServices.class) {
            if (services == null || services.context != app) {
                services = new AppServices(app);
            }
            return services;
        }
    }

    /** The same services, under the name that the prediction worker uses for the settings. */
    public static AppServices connectionLost() {
        return readCachedSettings();
    }

    /** The licence store that the launcher key check reads, kept until the check ends. */
    public static synchronized SignatureStore keyPreferences() {
        if (keyStore == null) {
            keyStore = App.createPreferences();
        }
        return keyStore;
    }

    /** Ends the key check's hold on the licence store; the next check reads it anew. */
    public static synchronized void removeLauncherKey() {
        keyStore = null;
    }
}
