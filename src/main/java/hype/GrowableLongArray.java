package hype;

/**
 * A list of longs that grows as they are added.
 */
public final class GrowableLongArray {
    public long[] content;
    public int size;

    public GrowableLongArray(int initialCapacity) {
        this.content = new long[initialCapacity];
    }
}
