package hype;

/**
 * A size: its width's float bits in the high 32 bits and its height's in the low 32 bits.
 */
public final class SizeValue {
    public final long packedValue;

    public SizeValue(long packed) {
        this.packedValue = packed;
    }
}
