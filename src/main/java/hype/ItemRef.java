package hype;

/**
 * A restored item of a state quad.
 */
public final class ItemRef {
    public final Object value;

    public ItemRef(Object value) {
        this.value = value;
    }
}
