package hype;

/**
 * The segments of a semaphore's queue of waiting acquirers.
 */
public final class SemaphoreSegments {
    /** The number of acquirer slots in one segment. */
    public static final int SEGMENT_SIZE = 16;

    private SemaphoreSegments() {
    }
}
