/*
 * Turns a single stored float into a corner size, clamping it against the given bounds on every
 * call, and gives value equality on that float.
 */
package hype;

import android.graphics.RectF;

import java.util.Arrays;

/**
 * A fixed corner size, clamped to between zero and half of the shorter side of the bounds.
 */
public final class PercentCornerSize implements CornerSize {

    public final float percent;

    public PercentCornerSize(float percent) {
        this.percent = percent;
    }

    @Override
    public final float getCornerSize(RectF rect) {
        // The limit is half the shorter side. For a 100 by 40 rect, min is 20, so a stored 30
        // yields 20, a stored 10 yields 10 and a stored -5 yields 0.
        float min = Math.min(rect.width() / 2.0f, rect.height() / 2.0f);
        float f = this.percent;
        // Negative values are checked before the upper clamp. A NaN passes both checks and is
        // returned as NaN.
        if (f < 0.0f) {
            return 0.0f;
        }
        return f > min ? min : f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PercentCornerSize)) {
            return false;
        }
        PercentCornerSize percentCornerSize = (PercentCornerSize) obj;
        // Float == treats 0.0f and -0.0f as equal, while a NaN percent never equals another NaN
        // percent.
        return this.percent == percentCornerSize.percent;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.percent)});
    }
}
