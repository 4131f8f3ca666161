package hype;

/**
 * The shared theme: the colour scheme kept in a buffer by its sharing job, and the wallpaper's
 * colours that it follows (its main colour; whether dark text reads on it), with the listeners
 * told as they change (a wallpaper change loads them again, DispatchingReceiver kind 6).
 */
public final class ThemeState extends StateHolder implements ThemeSource {
    public final SharedBuffer buffer;
    public final TaskHandle job;

    public ThemeState(SharedBuffer buffer, TaskHandle job) {
        this.buffer = buffer;
        this.job = job;
    }

    @Override
    public Object getValue() {
        return buffer.getValue();
    }

    @Override
    public void observe(Runnable observer) {
        buffer.observe(observer);
    }

    @Override
    public void removeObserver(Runnable observer) {
        buffer.removeObserver(observer);
    }

    public int baseColor;
    public boolean isDynamic;
    public final java.util.concurrent.CopyOnWriteArrayList<ThemeListener> listeners =
            new java.util.concurrent.CopyOnWriteArrayList<>();
    private android.content.Context context;

    /** The shared theme, with the wallpaper's colours loaded on the first call. */
    public static ThemeState fromProfile(DeviceProfile profile) {
        ThemeState state = DynamicColorsKt.themeState;
        synchronized (state) {
            // Loaded again for a new application (each of the tests' runs has its own).
            if (state.context != profile.getApplicationContext()) {
                state.context = profile.getApplicationContext();
                state.loadTheme(false);
                state.context.registerReceiver(new DispatchingReceiver(6, state),
                        new android.content.IntentFilter(android.content.Intent.ACTION_WALLPAPER_CHANGED));
            }
        }
        return state;
    }

    /** Reads the wallpaper's colours; when notify, tells the listeners on the main thread. */
    @Override
    public void loadTheme(boolean notify) {
        android.app.WallpaperColors colors = android.app.WallpaperManager.getInstance(context)
                .getWallpaperColors(android.app.WallpaperManager.FLAG_SYSTEM);
        baseColor = colors == null ? 0 : colors.getPrimaryColor().toArgb();
        isDynamic = colors != null
                && (colors.getColorHints() & android.app.WallpaperColors.HINT_SUPPORTS_DARK_TEXT) != 0;
        if (notify) {
            new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
                for (ThemeListener listener : listeners) {
                    listener.onThemeChanged(this);
                }
            });
        }
    }
}
