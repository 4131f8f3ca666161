package hype;

import java.util.Map;

/**
 * Where a layout is measured: it makes the result of a size, its alignment lines and how its
 * content is placed.
 */
public interface SegmentSink extends SourceStream {
    default MeasureResult decodeRange(int width, int height, Map alignmentLines, SegmentReader placement) {
        return new MeasureResult(width, height, alignmentLines, placement);
    }
}
