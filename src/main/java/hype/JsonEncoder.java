package hype;

/**
 * Turns an object into a JSON value.
 */
public interface JsonEncoder {
    JsonNode toValue(Object object);
}
