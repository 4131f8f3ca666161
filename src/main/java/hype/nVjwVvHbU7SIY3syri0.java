package hype;

/**
 * An item that holds one value.
 */
public final class nVjwVvHbU7SIY3syri0 {
    public final Object CQNIiBaxvrETfKNeeG2U;

    public nVjwVvHbU7SIY3syri0(Object value) {
        this.CQNIiBaxvrETfKNeeG2U = value;
    }
}
