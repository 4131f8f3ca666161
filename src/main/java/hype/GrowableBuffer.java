package hype;

/**
 * Builds a primitive array: it grows to the capacity asked for, and gives its filled part.
 */
public abstract class GrowableBuffer {
    public abstract void ensureCapacity(int capacity);

    public abstract int getSize();

    /** The filled part, as a value of its own. */
    public abstract Object build();
}
