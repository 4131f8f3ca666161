package hype;

import java.util.Iterator;

/**
 * Reads a read-only list from a position.
 */
public interface ReadOnlyListIterator extends Iterator {
}
