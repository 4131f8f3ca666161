/*
 * An iterator over an array from a starting index to its end; each next returns the item at index,
 * then advances it.
 */
package hype;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Goes through an array's items from an index.
 */
public final class ArrayHolder implements Iterator {
    public int index;
    public final Object[] array;

    public ArrayHolder(int index, Object[] array) {
        this.index = index;
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.length;
    }

    @Override
    public Object next() {
        // Past the end it throws NoSuchElementException, as the Iterator contract requires.
        if (index >= array.length) {
            throw new NoSuchElementException();
        }
        return array[index++];
    }
}
