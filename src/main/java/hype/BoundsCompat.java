/*
 * Static helpers that read the lower and upper inset limits from a window insets animation's
 * bounds, returning each value unchanged.
 */
package hype;

import android.graphics.Insets;
import android.view.WindowInsetsAnimation;

/**
 * The bounds of a window insets animation.
 */
public final class BoundsCompat {

    private BoundsCompat() {
    }

    public static Insets getLowerBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getLowerBound();
    }

    public static Insets getUpperBound(WindowInsetsAnimation.Bounds bounds) {
        return bounds.getUpperBound();
    }
}
