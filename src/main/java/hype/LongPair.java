/*
 * An immutable pair of longs. EMPTY is a shared instance whose two values are both zero.
 */
package hype;

/**
 * Two longs.
 */
public final class LongPair {
    public static final LongPair EMPTY = new LongPair(0L, 0L);
    public final long first;
    public final long second;

    public LongPair(long first, long second) {
        this.first = first;
        this.second = second;
    }
}
