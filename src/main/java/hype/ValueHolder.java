package hype;

/**
 * Holds a ValueSource that cannot be replaced after construction.
 */
public final class ValueHolder {
    public final ValueSource delegate;

    public ValueHolder(ValueSource source) {
        this.delegate = source;
    }
}
