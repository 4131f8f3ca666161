package hype;

/**
 * An item placed in a line: its index, measure constraints, column and span.
 */
public interface SegmentItem {
}
