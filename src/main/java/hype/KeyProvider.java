package hype;

/**
 * Gives the key of the item at a position of a lazy list.
 */
public interface KeyProvider {
    Object keyAt(int index);
}
