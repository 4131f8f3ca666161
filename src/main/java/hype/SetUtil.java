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

    /** The items in a new list, sorted by the comparator (a stable sort). */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        java.util.ArrayList sorted = new java.util.ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }

    /** The items as a set, in their order; equal items count once. */
    public static java.util.Set toSet(java.util.Collection items) {
        return new java.util.LinkedHashSet(items);
    }
}
