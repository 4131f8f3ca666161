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

    /**
     * The emoji metadata of a font file: the data of the 'Emji' entry of its OpenType 'meta'
     * table; an error when the font has none.
     */
    public static java.nio.ByteBuffer readMetadata(java.nio.MappedByteBuffer font) {
        java.nio.ByteBuffer buffer = font.duplicate();
        int tables = buffer.getShort(4) & 0xffff;
        for (int i = 0; i < tables; i++) {
            int record = 12 + 16 * i;
            if (buffer.getInt(record) == 0x6d657461) {
                int meta = buffer.getInt(record + 8);
                int maps = buffer.getInt(meta + 12);
                for (int j = 0; j < maps; j++) {
                    int map = meta + 16 + 12 * j;
                    if (buffer.getInt(map) == 0x456d6a69) {
                        buffer.position(meta + buffer.getInt(map + 4));
                        buffer.limit(buffer.position() + buffer.getInt(map + 8));
                        return buffer.slice();
                    }
                }
            }
        }
        throw new java.io.UncheckedIOException(new java.io.IOException("Cannot read metadata."));
    }
}
