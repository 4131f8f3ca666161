package hype;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Sorts lists in place.
 */
public final class ListSorter {

    private ListSorter() {
    }

    public static void sort(List list, Comparator comparator) {
        Collections.sort(list, comparator);
    }
}
