package hype;

/**
 * Where a PageWriter writes an entry's bytes.
 */
public interface ByteSink {
}
