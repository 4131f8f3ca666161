package hype;

/**
 * Formats the path of a JSON value.
 */
public final class PathFormatter {
    private PathFormatter() {
    }

    /** The path of the element at {@code index} of the array that the sink is at, as "$[2]". */
    public static String formatPath(int index, JsonSink sink) {
        return "$[" + index + "]";
    }
}
