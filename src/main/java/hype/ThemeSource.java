package hype;

/**
 * Where the theme's colours come from; loading reads them again and tells who follows them.
 */
public interface ThemeSource {
    void loadTheme(boolean notify);
}
