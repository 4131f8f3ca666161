package hype;

/**
 * A state whose value is read.
 */
public interface ValueState {
    Object getValue();
}
