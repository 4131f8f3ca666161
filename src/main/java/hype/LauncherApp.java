package hype;

import android.content.Context;

/**
 * The launcher's process-wide state, made for the application context by the first caller that
 * passes a context (the home activity).
 */
public final class LauncherApp {
    private static LauncherApp instance;

    public final Context context;

    private LauncherApp(Context context) {
        this.context = context;
        model.context = context;
        model.userManager = com.android.launcher3.compat.UserManagerCompat.getInstance(context);
        model.database = SqlDatabase.openPreviews(context);
    }

    /**
     * The instance, or null while none has been made.
     */
    public static LauncherApp getInstance() {
        return instance;
    }

    /**
     * The instance of the context's application, made afresh for a new application. Work that
     * outlives its application (a late worker) gets an instance of its own and leaves the
     * process's one alone.
     */
    public static synchronized LauncherApp getInstance(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.context != application) {
            LauncherApp made = new LauncherApp(application);
            if (instance != null && application != android.app.ActivityThread.currentApplication()) {
                return made;
            }
            instance = made;
        }
        return instance;
    }

    /**
     * The launcher's model, made with the instance.
     */
    public final LauncherModel model = new LauncherModel();

    /** Loads the running drawer's apps again. */
    public final AppsUpdater appsUpdater = new AppsUpdater();

    public LauncherModel getModel(Context context) {
        return model;
    }

    public static LauncherApp forContext(Context context) {
        return getInstance(context);
    }

    /**
     * The icons' memory level; a themed-icon reload resets it to -1 (none).
     */
    public final MemoryLevel memory = new MemoryLevel();

    public static final class MemoryLevel {
        public int level = -1;

        public void setLevel(int level) {
            this.level = level;
        }
    }

    /**
     * The icon cache, made with the icons handler on its first use.
     */
    public IconCache iconCache;
    /** Told when an app's entries are to be made again (the home activity's app model). */
    public AppChangeListener changeListener;
    private IconsHandler iconsHandler;
    private DeviceMeasures deviceProfile;

    public synchronized IconsHandler getIconsHandler() {
        if (iconsHandler == null) {
            if (iconCache == null) {
                iconCache = new IconCache(context);
            }
            iconsHandler = new IconsHandler(context, iconCache);
        }
        return iconsHandler;
    }

    public synchronized DeviceMeasures getDeviceProfile() {
        if (deviceProfile == null) {
            deviceProfile = new DeviceMeasures(context);
        }
        return deviceProfile;
    }

    /**
     * The instance, with its icon cache made.
     */
    public static LauncherApp from(Context context) {
        LauncherApp app = getInstance(context);
        synchronized (app) {
            if (app.iconCache == null) {
                app.iconCache = new IconCache(app.context);
            }
        }
        return app;
    }

    /**
     * The home activity while it runs; set by it.
     */
    public LauncherConfig config;
}
