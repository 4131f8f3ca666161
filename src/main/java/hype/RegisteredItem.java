package hype;

/**
 * An item registered under a key.
 */
public interface RegisteredItem {
}
