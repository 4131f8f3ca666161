package hype;

/**
 * Receives each value of a metadata key together with the key's label.
 */
public interface KeyValueSink {

    void accept(Object value, String label);
}
