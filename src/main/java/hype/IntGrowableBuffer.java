/*
 * Int buffer whose array grows on demand and is trimmed to size on build.
 */
package hype;

import java.util.Arrays;

public final class IntGrowableBuffer extends GrowableBuffer {
    public int size;
    public int[] data;

    @Override
    public final void ensureCapacity(int N) {
        // Grows to the larger of N and twice the current length: length 4 with N 5 gives 8, and
        // with N 20 gives 20.
        if (data.length < N) {
            int[] current = data;
            int i = current.length * 2;
            if (N < i) {
                N = i;
            }
            int[] newArray = Arrays.copyOf(current, N);
            data = newArray;
        }
    }

    @Override
    public final int getSize() {
        return size;
    }

    @Override
    public final Object build() {
        int[] newArray = Arrays.copyOf(data, size);
        return new UnsignedIntArrayValue(newArray);
    }
}
