package hype;

/**
 * Options of a database: the query that checkpoints its log.
 */
public interface DatabaseOptions {
    String getCheckpointQuery();
}
