package hype;

/**
 * A decoded value that holds others: an object or an array.
 */
public final class DecodedNode {
    public final Object value;

    public DecodedNode(Object value) {
        this.value = value;
    }
}
