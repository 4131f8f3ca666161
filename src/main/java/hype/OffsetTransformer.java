package hype;

/**
 * Moves an offset by its anchor and keeps it within its bounds (offsets and bounds packed as
 * {@link OffsetValue}s).
 */
public final class OffsetTransformer {
    public final long anchor;
    public final long bounds;

    public OffsetTransformer(long anchor, long bounds) {
        this.anchor = anchor;
        this.bounds = bounds;
    }

    public long transform(long anchor, long offset, long bounds) {
        long moved = OffsetValue.plus(anchor, offset);
        float x = RangeUtils.coerceIn(Float.intBitsToFloat((int) (moved >> 32)), 0f,
                Float.intBitsToFloat((int) (bounds >> 32)));
        float y = RangeUtils.coerceIn(Float.intBitsToFloat((int) (moved & 0xffffffffL)), 0f,
                Float.intBitsToFloat((int) (bounds & 0xffffffffL)));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }
}
