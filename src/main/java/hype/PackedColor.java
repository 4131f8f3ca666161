package hype;

/**
 * A colour: its ARGB value in the high 32 bits.
 */
public final class PackedColor {
    public final long P40JNmHTff;

    public PackedColor(long value) {
        this.P40JNmHTff = value;
    }
}
