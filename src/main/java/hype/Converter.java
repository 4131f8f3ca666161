package hype;

/**
 * Converts a value to another.
 */
public interface Converter {
    Object convert(Object value);
}
