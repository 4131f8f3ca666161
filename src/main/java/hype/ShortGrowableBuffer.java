/*
 * Short buffer that grows its array on demand and builds a copy trimmed to size.
 */
package hype;

import java.util.Arrays;

public final class ShortGrowableBuffer extends GrowableBuffer {
    public int size;
    public short[] data;

    @Override
    public final void ensureCapacity(int i) {
        if (data.length < i) {
            int newSize = data.length * 2;
            if (i < newSize) {
                i = newSize;
            }
            short[] newData = Arrays.copyOf(data, i);
            data = newData;
        }
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object build() {
        // Copies only the first size entries, so later writes to data do not change the returned
        // array.
        short[] retVal = Arrays.copyOf(data, size);
        return retVal;
    }
}
