package hype;

import android.graphics.Rect;

/**
 * Rectangles of packed sizes.
 */
public final class RectUtils {
    private RectUtils() {
    }

    /** The rectangle at the origin of a size packed as whole pixels (width high, height low). */
    public static Rect toRect(long size) {
        return new Rect(0, 0, (int) (size >> 32), (int) size);
    }
}
