package hype;

/**
 * Blends of a text style's parts, a fraction (0 to 1) of the way from start to stop.
 */
public final class Interpolators {
    /** The fill of a text that specifies none. */
    public static final Option defaultOption = AbsentValue.INSTANCE;

    private Interpolators() {
    }

    /** A part that does not blend: the start below half way, the stop from half way on. */
    public static Object interpolate(float fraction, Object start, Object stop) {
        return fraction < 0.5f ? start : stop;
    }

    /**
     * Text units (TextUnits): two of one unit blend their values, e.g. 16 sp to 12 sp at 0.25
     * gives 15 sp; an unspecified one or two units that differ are taken as interpolate takes them.
     */
    public static long interpolateLong(long start, long stop, float fraction) {
        long type = TextUnits.typeOf(start);
        if (type == 0L || type != TextUnits.typeOf(stop)) {
            return (Long) interpolate(fraction, start, stop);
        }
        float value = Interpolation.lerp(TextUnits.valueOf(start), TextUnits.valueOf(stop), fraction);
        return type | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }
}
