package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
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

    /** The items in a new list, sorted by the comparator (a stable sort). */
    public static List sortedWith(Iterable items, java.util.Comparator comparator) {
        java.util.ArrayList sorted = new java.util.ArrayList();
        for (Object item : items) {
            sorted.add(item);
        }
        sorted.sort(comparator);
        return sorted;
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

    /** The elements sorted by the comparator, in a new list; equal elements keep their order. */
    public static List sortedBy(Iterable iterable, Comparator comparator) {
        List list = toList(iterable);
        list.sort(comparator);
        return list;
    }

    /** Pairs of the elements at the same position, as many as the shorter one has. */
    public static List zip(Iterable first, Iterable second) {
        ArrayList pairs = new ArrayList();
        Iterator others = second.iterator();
        for (Object element : first) {
            if (!others.hasNext()) {
                break;
            }
            pairs.add(new Pair(element, others.next()));
        }
        return pairs;
    }

    /** The distinct elements of items, in their first order. */
    public static Set toSet(Iterable items) {
        LinkedHashSet set = new LinkedHashSet();
        for (Object item : items) {
            set.add(item);
        }
        return set;
    }

    /** The elements in a new list. */
    public static List toList(Iterable iterable) {
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** The first count elements (all of them when there are fewer). */
    public static List takeFirst(int count, Iterable iterable) {
        if (count < 0) {
            throw new IllegalArgumentException("Requested element count " + count + " is less than zero.");
        }
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            if (list.size() == count) {
                break;
            }
            list.add(element);
        }
        return list;
    }

    /** The last element; an empty list has none. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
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
