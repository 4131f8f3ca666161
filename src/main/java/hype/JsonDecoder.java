package hype;

/**
 * Makes an object from a JSON value.
 */
public interface JsonDecoder {
    Object fromValue(JsonNode value);
}
