package hype;

/**
 * An item with a rank; a higher rank sorts first.
 */
public interface RankedItem {
    int getRank();
}
