package hype;

/**
 * Turns a response body into a value.
 */
public interface BodyConverter {
    Object convert(Object body);
}
