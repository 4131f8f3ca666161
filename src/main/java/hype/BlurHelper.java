package hype;

import android.app.WallpaperManager;
import android.os.IBinder;
import android.view.WindowManager;

import java.util.concurrent.CompletableFuture;

/**
 * Helpers for task results.
 */
public final class BlurHelper {
    private BlurHelper() {
    }

    /** A task that has already ended with {@code value}. */
    public static ChainedFuture completedFuture(Object value) {
        return new ChainedFuture(CompletableFuture.completedFuture(value));
    }

    private WallpaperManager wallpaperManager;
    private WindowManager windowManager;

    /** A helper that zooms the wallpaper out behind {@code activity}'s window. */
    public static BlurHelper create(DeviceProfile activity) {
        BlurHelper helper = new BlurHelper();
        helper.wallpaperManager = WallpaperManager.getInstance(activity);
        helper.windowManager = activity.getSystemService(WindowManager.class);
        return helper;
    }

    /** Whether the window manager blurs across windows now. */
    public boolean isSupported() {
        return windowManager.isCrossWindowBlurEnabled();
    }

    /** Zooms the wallpaper behind the window of {@code windowToken} out by depth (0 to 1). */
    public void applyBlurDepth(IBinder windowToken, float depth) {
        wallpaperManager.setWallpaperZoomOut(windowToken, depth);
    }
}
