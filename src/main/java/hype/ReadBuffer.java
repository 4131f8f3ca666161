package hype;

/**
 * A layout that can be measured: {@link #lookup} measures it under constraints (packed), and
 * {@link #intrinsic} gives its intrinsic size of a kind (0 and 1 the smallest and largest width
 * for a height, 2 and 3 the same heights for a width).
 */
public interface ReadBuffer {
    SegmentInfo lookup(long constraints);

    int intrinsic(int kind, int size);
}
