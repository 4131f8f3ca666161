package hype;

/**
 * A value that a coroutine hands on to its callers as it is.
 */
public final class SharedValue {
    public final Object value;

    public SharedValue(Object value) {
        this.value = value;
    }
}
