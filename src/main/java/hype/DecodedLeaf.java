package hype;

/**
 * A decoded value that holds no others.
 */
public final class DecodedLeaf {
    public final Object value;

    public DecodedLeaf(Object value) {
        this.value = value;
    }
}
