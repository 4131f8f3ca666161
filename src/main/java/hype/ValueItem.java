package hype;

/**
 * An item that holds one value.
 */
public final class ValueItem {
    public final Object CQNIiBaxvrETfKNeeG2U;

    public ValueItem(Object value) {
        this.CQNIiBaxvrETfKNeeG2U = value;
    }
}
