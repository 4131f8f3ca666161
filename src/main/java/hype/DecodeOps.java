package hype;

/**
 * A node that measures the layout that it wraps: its intrinsic sizes (the smallest and the
 * largest width for a height, then the same heights for a width), and its measure under
 * constraints.
 */
public interface DecodeOps {
    int skipBytes(SourceStream scope, ReadBuffer measurable, int height);

    int readVarint(SourceStream scope, ReadBuffer measurable, int height);

    int readFixed(SourceStream scope, ReadBuffer measurable, int width);

    int readInt(SourceStream scope, ReadBuffer measurable, int width);

    MeasureResult readSegment(SegmentSink scope, ReadBuffer measurable, long constraints);
}
