package hype;

/**
 * A key and its value, to put in a bundle.
 */
public final class KeyValuePair {
    public final String key;
    public final Object value;

    public KeyValuePair(String key, Object value) {
        this.key = key;
        this.value = value;
    }
}
