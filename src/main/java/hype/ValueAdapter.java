package hype;

/**
 * Reads values of one type from JSON and writes them to JSON.
 */
public interface ValueAdapter {
    Object read(JsonInput input);

    void write(JsonOutput output, Object value);
}
