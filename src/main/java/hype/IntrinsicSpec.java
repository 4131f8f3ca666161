package hype;

/**
 * A child measured for an intrinsic size: {@code minMax} 1 the largest, 2 the smallest;
 * {@code dimension} 1 its width, 2 its height.
 */
public final class IntrinsicSpec {
    public final ChildMeasurable child;
    public final int minMax;
    public final int dimension;
    public final int flags;

    public IntrinsicSpec(ChildMeasurable child, int minMax, int dimension, int flags) {
        this.child = child;
        this.minMax = minMax;
        this.dimension = dimension;
        this.flags = flags;
    }
}
