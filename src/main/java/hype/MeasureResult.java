package hype;

import java.util.Map;

/**
 * A measure's result: the size, the alignment lines and the placement of the content.
 */
public final class MeasureResult {
    public final int width;
    public final int height;
    public final Map alignmentLines;
    public final SegmentReader placement;

    public MeasureResult(int width, int height, Map alignmentLines, SegmentReader placement) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placement = placement;
    }
}
