package hype;

/**
 * A protocol message of the lite runtime.
 */
public interface MessageLite {
}
