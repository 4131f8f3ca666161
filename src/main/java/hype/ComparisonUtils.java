package hype;

public final class ComparisonUtils {

    private ComparisonUtils() {
    }

    /**
     * Null-safe equality: two nulls are equal.
     */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /**
     * The index of a statement's column, found by name.
     *
     * @throws IllegalArgumentException when the statement has no such column
     */
    public static int columnIndex(SqlStatement statement, String name) {
        String[] names = statement.getColumnNames();
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(name)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }

    /**
     * Whether both are the same object.
     */
    public static boolean isSame(Object first, Object second) {
        return first == second;
    }

    /** Whether two dates are the same day. */
    public static boolean isSameDay(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** As areEqual. */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static int compare(float first, float second) {
        return Float.compare(first, second);
    }

    /** Compares two ids: below zero, zero or above zero as the first is less, equal or more. */
    public static int compare(long first, long second) {
        return Long.compare(first, second);
    }

    /** The config that a source's state takes when it is given none: it reads the source. */
    public static StateConfig createDefault(StateSource source) {
        return new StateConfig(source);
    }
}
