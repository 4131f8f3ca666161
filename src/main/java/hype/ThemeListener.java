package hype;

/**
 * Told when the wallpaper's colours, which the theme follows, change.
 */
public interface ThemeListener {
    void onThemeChanged(ThemeState state);
}
