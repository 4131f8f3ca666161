package hype;

/**
 * Counts the changes of the composition tables.
 */
public final class TableEpoch {
    public static int epoch;

    private TableEpoch() {
    }
}
