package hype;

public abstract class LongListConstants {
    public static final long[] EMPTY_LONGS;

    static {
        // The created instance is discarded.
        new GrowableLongArray(0);
        // A shared zero-length array; with no elements, it has nothing callers could change.
        EMPTY_LONGS = new long[0];
    }

}
