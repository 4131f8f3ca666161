package hype;

/**
 * The icons' theme: how an icon that the launcher draws itself (the live clock) is made ready.
 */
public final class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    private final IconTransformer iconTransformer = new IconTransformer();

    private ThemeManager() {
    }

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public IconTransformer getIconTransformer() {
        return iconTransformer;
    }
}
