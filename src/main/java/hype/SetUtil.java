package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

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

    /** The distinct elements of items, in their first order. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The elements of items in their natural order. */
    public static List sorted(Iterable items) {
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        Collections.sort(list);
        return list;
    }
}
