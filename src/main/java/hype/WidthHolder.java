package hype;

/**
 * A span of columns.
 */
public final class WidthHolder {
    public final long value;

    public WidthHolder(long value) {
        this.value = value;
    }
}
