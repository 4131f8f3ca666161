package hype;

/**
 * A whole-pixel offset: x in the high 32 bits, y in the low 32 bits.
 */
public final class IntOffset {
    public final long P40JNmHTff;

    public IntOffset(long packed) {
        this.P40JNmHTff = packed;
    }
}
