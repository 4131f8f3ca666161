package hype;

/**
 * The state of a future that {@link AtomicHelper} updates: its waiting threads, its listeners and
 * its value. {@link UnsafeAtomicHelper} finds the fields by these names.
 */
public abstract class FutureNode {
    /** The stack of waiting threads. */
    public volatile Waiter s9kttDnVyAGkNmhcTo2GUDEJSIP;
    /** The stack of listeners. */
    public volatile Listener pwqVjSN2ToYPLN2qMN6VFB;
    /** The value, once set. */
    public volatile Object dQ1xdYremJkrMZgy;
}
