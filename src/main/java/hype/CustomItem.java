package hype;

/**
 * An item that the user placed, known by its key.
 */
public class CustomItem {
    public final String key;

    public CustomItem(String key) {
        this.key = key;
    }
}
