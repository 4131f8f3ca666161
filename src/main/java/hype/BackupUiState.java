package hype;

import android.graphics.Bitmap;

/**
 * The backup screen's state: whether an export is under way, the preview that goes into the
 * backup, and which parts it includes.
 */
public final class BackupUiState {
    public final boolean busy;
    public final Bitmap preview;
    public final boolean includeWallpaper;
    public final boolean includeSettings;
    public final boolean includeLayout;

    public BackupUiState(boolean busy, Bitmap preview, boolean includeWallpaper, boolean includeSettings,
            boolean includeLayout) {
        this.busy = busy;
        this.preview = preview;
        this.includeWallpaper = includeWallpaper;
        this.includeSettings = includeSettings;
        this.includeLayout = includeLayout;
    }

    /**
     * A copy with the given fields; bit i of mask (from bit 0 for busy) keeps field i of state
     * instead.
     */
    public static BackupUiState copy(BackupUiState state, boolean busy, Bitmap preview, boolean includeWallpaper,
            boolean includeSettings, boolean includeLayout, int mask) {
        return new BackupUiState(
                (mask & 1) != 0 ? state.busy : busy,
                (mask & 2) != 0 ? state.preview : preview,
                (mask & 4) != 0 ? state.includeWallpaper : includeWallpaper,
                (mask & 8) != 0 ? state.includeSettings : includeSettings,
                (mask & 16) != 0 ? state.includeLayout : includeLayout);
    }
}
