package hype;

/**
 * The parts of a JSON value as JsonValue's factories set them.
 */
public final class JsonValueBuilder {
    public String stringValue;
    public byte[] bytesValue;
}
