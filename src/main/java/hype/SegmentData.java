package hype;

/**
 * A line of items: the index of its first item and their spans.
 */
public final class SegmentData {
    public final int startIndex;
    public final Object segments;

    public SegmentData(int startIndex, Object segments) {
        this.startIndex = startIndex;
        this.segments = segments;
    }
}
