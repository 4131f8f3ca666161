package hype;

/**
 * A value that a lambda and the code around it share.
 */
public final class ValueRef<T> {
    public T value;
}
