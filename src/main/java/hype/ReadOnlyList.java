package hype;

/**
 * A list that is read through its iterators.
 */
public interface ReadOnlyList {
    ReadOnlyListIterator listIterator(int index);
}
