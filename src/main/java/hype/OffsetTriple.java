package hype;

/**
 * A colour model, a packed offset and a float, as the shadow saver restores them.
 */
public final class OffsetTriple {
    public static final OffsetTriple DEFAULT = new OffsetTriple(ColorModelConstants.DEFAULT_MODEL, 0L, 0.0F);
    public final long model;
    public final long offset;
    public final float value;

    public OffsetTriple(long model, long offset, float value) {
        this.model = model;
        this.offset = offset;
        this.value = value;
    }
}
