/*
 * Thin wrappers over Float: compare and equal follow Float.compare, so NaN equals NaN and -0f is
 * below 0f.
 */
package hype;

/**
 * Comparison and text of float dimensions.
 */
public final class FloatUtils {

    private FloatUtils() {
    }

    public static int compare(float a, float b) {
        return Float.compare(a, b);
    }

    public static boolean equal(float a, float b) {
        return Float.compare(a, b) == 0;
    }

    public static String format(float value) {
        return String.valueOf(value);
    }
}
