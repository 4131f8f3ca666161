/*
 * A fixed-size, read-only view of length elements of an array from offset; reads go straight to
 * the array, so later writes to it show through.
 */
package hype;

import java.util.AbstractList;

/**
 * A list that reads a part of an array.
 */
public class ArrayBackedList extends AbstractList {
    public final Object[] array;
    public final int offset;
    public final int length;

    public ArrayBackedList(Object[] array, int offset, int length) {
        this.array = array;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // Checked against length, not the array: with offset 3, index 2 reads array[5], and
        // nothing outside the window is reachable.
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + length);
        }
        return array[offset + index];
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public String toString() {
        return SharedUtils.contentToString(array, offset, length, this);
    }
}
