package hype;

/**
 * A JSON object value.
 */
public interface JsonMap {
}
