package hype;

/**
 * Holds a value made on first use.
 */
public final class LazyHolder {
    public final LazyValue lazyValue;

    public LazyHolder(LazyValue lazyValue) {
        this.lazyValue = lazyValue;
    }

    public Object getValue() {
        return lazyValue.getValue();
    }
}
