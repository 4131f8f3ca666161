/*
 * A reversed view of a list that holds the list itself, so later changes show through.
 */
package hype;

import java.util.AbstractList;
import java.util.List;

/**
 * A list read back to front.
 */
public final class ReversedList extends AbstractList {
    private final List list;

    public ReversedList(List list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        // With size 3, index 0 reads element 2 and index 2 reads element 0.
        return list.get(list.size() - 1 - index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
