package hype;

/**
 * A layout node, with its modifier chain.
 */
public class kobMgHmWY0fMqwVU3xI1dDq919f {
    public final ModifierNodeChain LsWYGoxRrEApV9k = new ModifierNodeChain();
}
