package hype;

/**
 * The state that a {@link StateRecord} carries; the record only holds it.
 */
public interface RecordState {
}
