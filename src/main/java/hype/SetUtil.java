package hype;

import java.util.ArrayList;
import java.util.Comparator;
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

    /** The elements of the collection as a set, in their order. */
    public static java.util.Set toSet(java.util.Collection collection) {
        return new java.util.LinkedHashSet(collection);
    }

    /** A new list: the list's elements and then {@code element}. */
    public static List plus(List list, Object element) {
        java.util.ArrayList result = new java.util.ArrayList(list.size() + 1);
        result.addAll(list);
        result.add(element);
        return result;
    }

    /**
     * The elements' texts (or what {@code transform} makes of them) between {@code prefix} and
     * {@code postfix}, with {@code separator} between them; a null prefix or postfix is none.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Function1 transform, int defaults) {
        StringBuilder text = new StringBuilder(prefix == null ? "" : prefix);
        int count = 0;
        for (Object item : items) {
            if (count++ > 0) {
                text.append(separator);
            }
            text.append(transform == null ? String.valueOf(item) : transform.invoke(item));
        }
        return text.append(postfix == null ? "" : postfix).toString();
    }

    /** The elements in the comparator's order, as a new list. */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        List sorted = new ArrayList();
        for (Object item : iterable) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
    }
}
