package hype;

/**
 * Loads the theme from its source again (as the wallpaper changes).
 */
public final class ThemeLoader implements Runnable {
    public final ThemeSource source;
    public final boolean quiet;
    public final Object completion;

    public ThemeLoader(ThemeSource source, boolean quiet, Object completion) {
        this.source = source;
        this.quiet = quiet;
        this.completion = completion;
    }

    @Override
    public void run() {
        source.loadTheme(!quiet);
    }
}
