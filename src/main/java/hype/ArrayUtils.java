package hype;

public final class ArrayUtils {

    private ArrayUtils() {
    }

    /**
     * The first index of an element equal to {@code value}, or -1.
     */
    public static int indexOf(Object[] array, Object value) {
        for (int i = 0; i < array.length; i++) {
            if (ComparisonUtils.areEqual(array[i], value)) {
                return i;
            }
        }
        return -1;
    }

    /** The list, typed as the caller needs it. */
    public static <T> java.util.ArrayList<T> wrap(java.util.ArrayList list) {
        return list;
    }
}
