package hype;

/**
 * Gives the item at a position.
 */
public interface ItemLookup {
    Object itemAt(int index);
}
