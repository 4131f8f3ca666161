package hype;

/**
 * A buffer of up to {@code capacity} items; one that overwrites drops its oldest when full.
 */
public final class LimitedBuffer {
    public final int capacity;
    public final boolean overwrite;

    public LimitedBuffer(int capacity, boolean overwrite) {
        this.capacity = capacity;
        this.overwrite = overwrite;
    }
}
