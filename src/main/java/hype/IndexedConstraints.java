package hype;

/**
 * An item's index and its constraints.
 */
public final class IndexedConstraints {
    public final Object index;
    public final Object constraints;

    public IndexedConstraints(int index, PackedConstraints constraints) {
        this.index = index;
        this.constraints = constraints;
    }
}
