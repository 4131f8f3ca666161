package hype;

/**
 * Reads the primitive values of a serialized form.
 */
public interface Decoder {
    String decodeString();
}
