package hype;

/**
 * A long restored by the long saver.
 */
public final class LongValue {
    public static final LongValue EMPTY_VALUE = new LongValue(0L);
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
