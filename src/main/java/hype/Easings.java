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
}
