package hype;

/**
 * Shared save and restore pairs: BOXED keeps the value as it is both ways.
 */
public final class Converters {
    public static final TaggedDelegate BOXED = new TaggedDelegate(0, (Converter) value -> value, (Converter) value -> value);

    private Converters() {
    }
}
