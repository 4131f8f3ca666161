package hype;

/**
 * An index handed to a callback.
 */
public final class IndexHolder {
    public final Integer P40JNmHTff;

    public IndexHolder(Integer index) {
        this.P40JNmHTff = index;
    }
}
