package hype;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

/**
 * Easing curves of animations.
 */
public final class Easings {
    public static final TimeInterpolator LINEAR = new LinearInterpolator();

    private Easings() {
    }

    /** Content coming in: starts at speed and slows to rest. */
    public static final Easing ENTER = curve(0f, 0f, 0.2f, 1f);
    /** Content going out: speeds up from rest. */
    public static final Easing EXIT = curve(0.4f, 0f, 1f, 1f);

    private static Easing curve(float x1, float y1, float x2, float y2) {
        android.view.animation.PathInterpolator path = new android.view.animation.PathInterpolator(x1, y1, x2, y2);
        return new Easing() {
            @Override
            public float getInterpolation(float t) {
                return path.getInterpolation(t);
            }
        };
    }
}
