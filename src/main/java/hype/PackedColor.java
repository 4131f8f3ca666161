package hype;

/**
 * A colour: its ARGB value in the high 32 bits.
 */
public final class PackedColor {
    public final long packedValue;

    public PackedColor(long value) {
        this.packedValue = value;
    }
}
