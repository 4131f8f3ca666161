/*
 * Holds one measuring constraint as a long, fixed when constructed.
 */
package hype;

/**
 * A measuring constraint.
 */
public final class Constraints {
    public final long value;

    public Constraints(long value) {
        this.value = value;
    }
}
