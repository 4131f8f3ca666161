package hype;

/**
 * Writes the primitive values of a serialized form.
 */
public interface Encoder {
    void encodeString(String value);
}
