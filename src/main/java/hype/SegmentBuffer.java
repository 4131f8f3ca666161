package hype;

import java.util.Arrays;

/**
 * A growable list of ints, with room for the given number at first.
 */
public final class SegmentBuffer {
    public int[] values;
    public int size;

    public SegmentBuffer(int capacity) {
        values = new int[Math.max(capacity, 1)];
    }

    /** Appends value. */
    public void write(int value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }
}
