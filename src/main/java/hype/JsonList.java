package hype;

/**
 * A JSON array value.
 */
public interface JsonList {
}
