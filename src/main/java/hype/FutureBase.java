package hype;

/**
 * A future whose waiters and listeners {@link AtomicHelper} clears once it is done.
 */
public abstract class FutureBase extends FutureNode {
}
