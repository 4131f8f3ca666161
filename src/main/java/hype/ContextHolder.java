package hype;

/**
 * Holds a value: a context.
 */
public final class ContextHolder {
    public final Object heldValue;

    public ContextHolder(Object heldValue) {
        this.heldValue = heldValue;
    }
}
