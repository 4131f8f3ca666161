package hype;

/**
 * A value with the key it sorts by.
 */
public class SortKeyHolder {
    public final Comparable key;

    public SortKeyHolder(Comparable key) {
        this.key = key;
    }
}
