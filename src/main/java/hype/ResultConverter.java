package hype;

/**
 * Turns a response's body into the method's result type.
 */
public interface ResultConverter {
}
