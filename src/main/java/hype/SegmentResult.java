package hype;

import java.util.List;

/**
 * A measured line: its index, its items, the grid it lies in, their spans and the spacing after
 * it.
 */
public final class SegmentResult {
    public final int index;
    public final SegmentItem[] items;
    public final ShaderSet grid;
    public final List spans;
    public final int spacing;

    public SegmentResult(int index, SegmentItem[] items, ShaderSet grid, List spans, int spacing) {
        this.index = index;
        this.items = items;
        this.grid = grid;
        this.spans = spans;
        this.spacing = spacing;
    }
}
