package hype;

/**
 * An index handed to a callback.
 */
public final class IndexHolder {
    public final Integer index;

    public IndexHolder(Integer index) {
        this.index = index;
    }
}
