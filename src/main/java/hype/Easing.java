/*
 * Maps animation progress to output. The curves are linear, a quadratic that starts fast and slows
 * down, and any curve confined to part of the input range.
 */
package hype;

import android.animation.TimeInterpolator;

/**
 * Interpolation curves.
 */
public abstract class Easing implements TimeInterpolator {
    public static final Easing LINEAR = new Easing() {
        @Override
        public float getInterpolation(float t) {
            return t;
        }
    };

    /**
     * Starts fast and slows down.
     */
    public static final Easing FAST = new Easing() {
        @Override
        public float getInterpolation(float t) {
            // At t = 0.5 this gives 1 - 0.25 = 0.75, already three quarters of the way.
            return 1f - (1f - t) * (1f - t);
        }
    };

    /**
     * The curve run within lower..upper of the input: 0 before it, 1 after it.
     */
    public static Easing create(float lower, float upper, Easing curve) {
        return new Easing() {
            @Override
            public float getInterpolation(float t) {
                if (t <= lower) {
                    return 0f;
                }
                if (t >= upper) {
                    return 1f;
                }
                // Rescales t into 0..1 of the window: with lower 0.2, upper 0.6 and t 0.4, the
                // curve is asked for 0.5.
                return curve.getInterpolation((t - lower) / (upper - lower));
            }
        };
    }
}
