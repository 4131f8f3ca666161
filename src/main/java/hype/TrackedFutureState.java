package hype;

/**
 * What is known of a tracked future: when it was made.
 */
public final class TrackedFutureState {
    public final long createdAtNanos = System.nanoTime();
}
