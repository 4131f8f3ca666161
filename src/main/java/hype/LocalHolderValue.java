package hype;

/**
 * A composition local whose default comes from a function.
 */
public final class LocalHolderValue {
    public final BlurSource defaultValue;

    public LocalHolderValue(BlurSource defaultValue) {
        this.defaultValue = defaultValue;
    }
}
