package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * An animation given by values at points in time over a duration.
 */
public final class Keyframes {
    public int durationMillis = 300;
    public final List<Keyframe> keyframes = new ArrayList<>();

    /** Adds {@code value} at {@code timeMillis}; the easing that follows it may be set on the result. */
    public Keyframe at(Object value, int timeMillis) {
        Keyframe keyframe = new Keyframe(value, timeMillis);
        keyframes.add(keyframe);
        return keyframe;
    }

    public static final class Keyframe {
        public final Object value;
        public final int timeMillis;
        public Object easing;

        public Keyframe(Object value, int timeMillis) {
            this.value = value;
            this.timeMillis = timeMillis;
        }
    }
}
