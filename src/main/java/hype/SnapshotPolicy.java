package hype;

/**
 * How a state's values compare, and how two changes made apart from each other are merged.
 */
public interface SnapshotPolicy {
    /** Values equal by {@code equals}, which no merge joins. */
    SnapshotPolicy STRUCTURAL = java.util.Objects::equals;

    boolean equivalent(Object first, Object second);

    /**
     * The value that joins a change that was applied meanwhile (previous to current) and one that
     * is being applied (previous to applied); null when they cannot be joined.
     */
    default Object merge(Object previous, Object current, Object applied) {
        return null;
    }
}
