package hype;

/**
 * An item that holds one value.
 */
public final class ValueItem {
    public final Object value;

    public ValueItem(Object value) {
        this.value = value;
    }
}
