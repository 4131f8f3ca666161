package hype;

/**
 * The key of a list's item.
 */
public interface ItemKey {
}
