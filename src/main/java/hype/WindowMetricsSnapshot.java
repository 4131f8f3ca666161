package hype;

import android.graphics.Rect;

/**
 * A window's bounds, in pixels, at one time.
 */
public final class WindowMetricsSnapshot {
    private final Rect bounds;

    public WindowMetricsSnapshot(Rect bounds) {
        this.bounds = bounds;
    }

    public Rect getBounds() {
        return bounds;
    }
}
