package hype;

/**
 * Gives an item's new flags from its old ones.
 */
public interface FlagUpdater {
    int apply(int flags);
}
