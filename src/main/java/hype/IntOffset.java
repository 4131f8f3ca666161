package hype;

/**
 * A whole-pixel offset: x in the high 32 bits, y in the low 32 bits.
 */
public final class IntOffset {
    public final long packedValue;

    public IntOffset(long packed) {
        this.packedValue = packed;
    }
}
