package hype;

public final class ComparatorFailure {

    private ComparatorFailure() {
    }

    /**
     * (a - b) * t + c: with c equal to b, the value t of the way from b to a.
     */
    public static float lerp(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }

    /**
     * The weather icon table's index (1 clear to 9 windy) of a weather type, which counts from 1
     * for unknown, then clear, cloudy, fog, hazy, icy, rainy, snowy, stormy and windy; unknown
     * gives 0, which no icon has.
     */
    public static int iconIndex(int type) {
        return type - 1;
    }

    /** The builder's text followed by {@code value} and {@code end}. */
    public static String finishMessage(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }

    /** The failure of a comparison that has no order for {@code value}. */
    public static IllegalStateException create(Object value) {
        return new IllegalStateException("Can't compare " + value);
    }

    /**
     * The case of a path's winding direction, by its ordinal: 0 counter-clockwise, 1 clockwise.
     */
    public static int directionIndex(int ordinal) {
        return ordinal;
    }

    /** A builder that holds the three parts one after the other. */
    public static StringBuilder buildMessage(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** start and end between open and close, parted by separator: "[1, 5)". */
    public static String format(Object start, Object end, String open, String separator, String close) {
        return open + start + separator + end + close;
    }
}
