package hype;

/**
 * A hash set laid out in groups of eight slots: {@link #P40JNmHTff} holds one metadata byte a
 * slot (below 128: the slot is full), {@link #CQNIiBaxvrETfKNeeG2U} the slots' elements.
 */
public class Bxk4pjdIMvQFesNXV {
    public long[] P40JNmHTff;
    public Object[] CQNIiBaxvrETfKNeeG2U;

    public Bxk4pjdIMvQFesNXV(long[] metadata, Object[] elements) {
        this.P40JNmHTff = metadata;
        this.CQNIiBaxvrETfKNeeG2U = elements;
    }
}
