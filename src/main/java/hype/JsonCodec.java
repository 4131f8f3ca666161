package hype;

/**
 * Reads a value from JSON.
 */
public interface JsonCodec {
    Object read(JsonTokenReader reader);
}
