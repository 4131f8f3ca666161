package hype;

import java.util.Arrays;

public final class HsvRange {
    /** Smallest of the H values. */
    public final float min;
    /** Largest of the H values. */
    public final float max;
    /** The possible H values. */
    public final float[] hues;
    /** The possible S values. */
    public final float[] saturations;
    /** The possible V values. */
    public final float[] values;

    /**
     * @param hs array with possible h values.
     * @param ss array with possible s values.
     * @param vs array with possible v values.
     */
    public HsvRange(float[] hs, float[] ss, float[] vs) {
        if (hs.length != ss.length || ss.length != vs.length) {
            throw new IllegalArgumentException(
                    "All arrays should have the same size. h: "
                            + Arrays.toString(hs) + Arrays.toString(ss) + Arrays.toString(vs));
        }

        hues = hs;
        saturations = ss;
        values = vs;

        float min_ = Float.POSITIVE_INFINITY;
        float max_ = Float.NEGATIVE_INFINITY;
        for (float h : hs) {
            min_ = Math.min(h, min_);
            max_ = Math.max(h, max_);
        }
        min = min_;
        max = max_;
    }
}
