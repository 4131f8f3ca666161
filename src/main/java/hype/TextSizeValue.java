package hype;

/**
 * A fill of one colour (packed).
 */
public final class TextSizeValue implements Fill {
    public final long value;

    public TextSizeValue(long value) {
        this.value = value;
    }
}
