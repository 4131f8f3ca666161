package hype;

/**
 * The appearance state: whether the theme follows the system, and the palettes.
 */
public final class AppState {
    public static final AppState instance = new AppState();
    public static volatile boolean followSystem;
    public static volatile SettingsObserver listener;
    public static volatile boolean attached;

    /**
     * A palette chosen over the default one, or null.
     */
    public volatile ColorPalette paletteOverride;
    public final BaseColors defaultPalette = new BaseColors();

    private AppState() {
        defaultPalette.setValue(ColorPalette.BASE);
    }

    /** The application, once the state is asked for with a context. */
    public volatile android.content.Context context;
    /** The density that icons are drawn at. */
    public volatile int iconProvider;

    /** The state, with the application and the density of its icons. */
    public static AppState getInstance(android.content.Context context) {
        if (instance.context == null) {
            instance.context = context.getApplicationContext();
            instance.iconProvider = LauncherApp.getInstance(context).getDeviceProfile().iconDensity;
        }
        return instance;
    }
}
