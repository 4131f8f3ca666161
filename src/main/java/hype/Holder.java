package hype;

/**
 * Holds a value for whoever receives it.
 */
public final class Holder {
    public Object receiver;
}
