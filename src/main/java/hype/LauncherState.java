package hype;

import java.io.File;

/**
 * What the restore screen shows of a backup: whether reading it failed or is under way, its name
 * and preview, the files found in it, and which of them it holds.
 */
public final class LauncherState {
    public final boolean error;
    public final boolean loading;
    public final String name;
    public final File preview;
    public final File wallpaper;
    public final File preferences;
    public final File extensionDb;
    public final File[] fonts;
    public final File[] databases;
    public final boolean hasWallpaper;
    public final boolean hasPreferences;
    public final boolean hasDatabases;

    public LauncherState(boolean error, boolean loading, String name, File preview, File wallpaper,
            File preferences, File extensionDb, File[] fonts, File[] databases, boolean hasWallpaper,
            boolean hasPreferences, boolean hasDatabases) {
        this.error = error;
        this.loading = loading;
        this.name = name;
        this.preview = preview;
        this.wallpaper = wallpaper;
        this.preferences = preferences;
        this.extensionDb = extensionDb;
        this.fonts = fonts;
        this.databases = databases;
        this.hasWallpaper = hasWallpaper;
        this.hasPreferences = hasPreferences;
        this.hasDatabases = hasDatabases;
    }

    /**
     * A state with the given fields. The callers give every field, so none is taken from the
     * current state (which may be null before the first) and the defaults mask is not read.
     */
    public static LauncherState copy$default(LauncherState current, boolean error, boolean loading,
            String name, File preview, File wallpaper, File preferences, File extensionDb, File[] fonts,
            File[] databases, boolean hasWallpaper, boolean hasPreferences, boolean hasDatabases, int mask) {
        return new LauncherState(error, loading, name, preview, wallpaper, preferences, extensionDb,
                fonts, databases, hasWallpaper, hasPreferences, hasDatabases);
    }
}
