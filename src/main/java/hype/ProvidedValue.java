package hype;

/**
 * A composition local: its kind, and what gives its value where none is provided.
 */
public final class ProvidedValue {
    public final int kind;
    public final IntValueProvider defaultValue;

    public ProvidedValue(int kind, IntValueProvider defaultValue) {
        this.kind = kind;
        this.defaultValue = defaultValue;
    }
}
