package hype;

/**
 * Makes the item at an index, placed in a line.
 */
public interface SegmentFactory {
    SegmentItem createSegment(int index, long constraints, int column, int span, int spacing);
}
