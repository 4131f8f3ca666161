package hype;

/**
 * Places a measured layout for the node that measured it: kind 2 at the origin, at the node's
 * depth (scale) and in its layer (payload).
 */
public final class SegmentReader implements Runnable {
    public final int kind;
    public final SegmentInfo measured;
    public final SegmentDecoder node;

    public SegmentReader(int kind, SegmentInfo measured, SegmentDecoder node) {
        this.kind = kind;
        this.measured = measured;
        this.node = node;
    }

    @Override
    public void run() {
        measured.place(0, 0, node.scale, node.payload);
    }
}
