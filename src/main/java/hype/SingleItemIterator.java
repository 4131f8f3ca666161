/*
 * Iterates over exactly one pair. hasPending starts true, the first next returns the pair and
 * clears the flag, and any later next reaches IteratorErrors.noMoreElements. remove always throws
 * because the view is read-only.
 */
package hype;

import java.util.Iterator;

public final class SingleItemIterator implements Iterator, ReadOnlyMarker {
    public final Pair item;
    public boolean hasPending;

    public SingleItemIterator(Pair pair2) {
        this.item = pair2;
        this.hasPending = true;
    }

    @Override
    public final boolean hasNext() {
        return this.hasPending;
    }

    @Override
    public final Object next() {
        if (this.hasPending) {
            this.hasPending = false;
            return this.item;
        }
        IteratorErrors.noMoreElements();
        return null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
