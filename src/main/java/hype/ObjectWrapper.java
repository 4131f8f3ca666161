package hype;

/**
 * Formatting of values.
 */
public final class ObjectWrapper {

    private ObjectWrapper() {
    }

    /** The float rounded to one decimal place, e.g. "1.5" or "-0.0". */
    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10f) / 10f);
    }
}
