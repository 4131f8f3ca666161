package hype;

/**
 * Keeps when a table was last maintained.
 */
public interface Maintenance {
    void recordTimestamp(int table, long timestamp);
}
