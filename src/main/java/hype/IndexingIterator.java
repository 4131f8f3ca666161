/*
 * Adapts an iterator in one of two modes, fixed by which constructor is used. Mode 0 pairs each
 * element with a zero-based position in an IndexedItem. Mode 1 yields the plain elements of an
 * ItemSource's items but stops after at most ten. Both modes reject remove.
 */
package hype;

import java.util.Iterator;

public final class IndexingIterator implements Iterator, ReadOnlyMarker {
    public int index;
    public final int mode;
    public final Iterator iterator;

    public IndexingIterator(Iterator iterator) {
        mode = 0;
        this.iterator = iterator;
    }

    public IndexingIterator(ItemSource source) {
        mode = 1;
        // In mode 1, index counts down the remaining allowance; with fifteen items, hasNext turns
        // false after the tenth call to next.
        index = 10;
        iterator = source.items.iterator();
    }

    @Override
    public final boolean hasNext() {
        switch (mode) {
            case 0:
                return iterator.hasNext();
            case 1:
            default: {
                if (index > 0) {
                    return iterator.hasNext();
                }
                return false;
            }
        }
    }

    @Override
    public final Object next() {
        switch (mode) {
            case 0:
                // The position is read before the increment, so the first call yields 0; once the
                // count wraps past Integer.MAX_VALUE it turns negative and overflow is reported.
                final int index = this.index;
                this.index = index + 1;
                if (index >= 0) {
                    return new IndexedItem(index, iterator.next());
                }
                else {
                    ArrayUtils2.throwIndexOverflow();
                    throw null;
                }
            case 1:
            default: {
                Object next;
                int n = this.index;
                if (n != 0) {
                    --n;
                    this.index = n;
                    next = iterator.next();
                } else {
                    // Reached when next is called after ten elements, even if the source still has
                    // more.
                    IteratorErrors.throwNoSuchElement();
                    next = null;
                }
                return next;
            }
        }
    }

    @Override
    public final void remove() {
        switch (mode) {
            case 1:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");

        }
    }
}
