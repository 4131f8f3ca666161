package hype;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * One segment of a semaphore's queue: its id, the segment before it, the number of pointers to
 * it, and its acquirer slots.
 */
public final class SegmentNode {
    public final long id;
    public volatile SegmentNode prev;
    public volatile int pointers;
    public final AtomicReferenceArray<Object> acquirers = new AtomicReferenceArray<>(SemaphoreSegments.SEGMENT_SIZE);

    public SegmentNode(long id, SegmentNode prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
