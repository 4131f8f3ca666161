package hype;

/**
 * Layout constraints packed into a long.
 */
public final class PackedConstraints {
    public final long value;

    public PackedConstraints(long value) {
        this.value = value;
    }
}
