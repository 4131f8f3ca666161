package hype;

/**
 * A value that a composition provides to the nodes below it, with its value where none is given.
 */
public final class LocalKey {
    public final Object defaultValue;

    public LocalKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
