package hype;

import java.util.List;

/**
 * Helpers over lists and sets.
 */
public final class SetUtil {

    private SetUtil() {
    }

    /** The first count elements of list (all of them when it is shorter): the top count hits. */
    public static List groupAt(int count, List list) {
        return list.subList(0, Math.min(count, list.size()));
    }

    /** The position of the first element equal to {@code element}, or -1. */
    public static int indexOf(Iterable iterable, Object element) {
        int index = 0;
        for (Object item : iterable) {
            if (ComparisonUtils.areEqual(item, element)) {
                return index;
            }
            index++;
        }
        return -1;
    }
}
