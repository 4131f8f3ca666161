package hype;

/**
 * A colour: its ARGB value in the high 32 bits.
 */
public final class aEFmLUZHEn3Lm3qDfoCBT {
    public final long P40JNmHTff;

    public aEFmLUZHEn3Lm3qDfoCBT(long value) {
        this.P40JNmHTff = value;
    }
}
