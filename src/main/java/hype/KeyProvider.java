package hype;

/**
 * Gives the key of the item at a position of a lazy list.
 */
public interface KeyProvider {
    Object keyAt(int index);

    /** The key of the first item. */
    default Object getKey() {
        return keyAt(0);
    }
}
