package hype;

/**
 * Gives the line at an index.
 */
public interface SegmentSource {
    SegmentData getSegment(int line);
}
