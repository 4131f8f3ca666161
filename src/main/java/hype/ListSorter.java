package hype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts lists.
 */
public final class ListSorter {

    private ListSorter() {
    }

    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }

    /** A sorted copy; the list itself is left as it is. */
    public static List sortedWith(List list, Comparator comparator) {
        ArrayList sorted = new ArrayList(list);
        Collections.sort(sorted, comparator);
        return sorted;
    }
}
