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
}
