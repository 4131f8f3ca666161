package hype;

/**
 * A measuring constraint.
 */
public final class kTI1EBqeyXqitJ9kt4o {
    public final long value;

    public kTI1EBqeyXqitJ9kt4o(long value) {
        this.value = value;
    }
}
