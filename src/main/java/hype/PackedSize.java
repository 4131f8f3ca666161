package hype;

/**
 * A size, its width and height packed as float bits in one long.
 */
public final class PackedSize {
    public final long packed;

    public PackedSize(long packed) {
        this.packed = packed;
    }
}
