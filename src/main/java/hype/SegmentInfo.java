package hype;

/**
 * A measured layout: its width (start) and height (end); placing it notes where it lies, its
 * depth among its siblings and the layer that it is drawn in.
 */
public final class SegmentInfo {
    public final int start;
    public final int end;
    public int x;
    public int y;
    public float depth;
    public Object layer;

    public SegmentInfo(int width, int height) {
        this.start = width;
        this.end = height;
    }

    public void place(int x, int y, float depth, Object layer) {
        this.x = x;
        this.y = y;
        this.depth = depth;
        this.layer = layer;
    }
}
