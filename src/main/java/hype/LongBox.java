/*
 * Holds one long value, set once in the constructor.
 */
package hype;

/**
 * A restored long.
 */
public final class LongBox {
    public final long value;

    public LongBox(long value) {
        this.value = value;
    }
}
