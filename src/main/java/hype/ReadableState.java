package hype;

/**
 * A state that can be read.
 */
public interface ReadableState {
    Object getValue();
}
