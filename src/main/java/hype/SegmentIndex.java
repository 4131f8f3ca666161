package hype;

/**
 * The values pushed so far, in a buffer that starts with room for the given number, and the two
 * bounds that its owner gives it.
 */
public final class SegmentIndex {
    public final SegmentBuffer entries;
    public final int lower;
    public final int upper;

    public SegmentIndex(int capacity, int lower, int upper) {
        this.entries = new SegmentBuffer(capacity);
        this.lower = lower;
        this.upper = upper;
    }

    public void push(int value) {
        entries.write(value);
    }
}
