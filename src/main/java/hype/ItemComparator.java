/*
 * Compares two objects by their Comparable order; null sorts before any other value, and two nulls
 * are equal.
 */
package hype;

import java.util.Comparator;

/**
 * Orders items by their own order, null first.
 */
public final class ItemComparator implements Comparator {
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        if (first == null || second == null) {
            // For example, compare(null, x) gives -1 and compare(x, null) gives 1.
            return first == second ? 0 : first == null ? -1 : 1;
        }
        return ((Comparable) first).compareTo(second);
    }
}
