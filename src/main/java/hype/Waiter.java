package hype;

/**
 * A thread waiting for a future, in a stack of them. {@link UnsafeAtomicHelper} finds the fields
 * by these names.
 */
public final class Waiter {
    /** Marks a stack that has been cleared. */
    public static final Waiter NONE = new Waiter();

    /** The waiting thread. */
    public volatile Thread P40JNmHTff;
    /** The next waiter in the stack. */
    public volatile Waiter CQNIiBaxvrETfKNeeG2U;
}
