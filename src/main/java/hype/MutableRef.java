package hype;

/**
 * A reference whose value can be replaced.
 */
public final class MutableRef {
    public Object value;
}
