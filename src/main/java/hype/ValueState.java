package hype;

/**
 * A state whose value is read.
 */
public interface ValueState extends ValueProvider {
    Object getValue();
}
