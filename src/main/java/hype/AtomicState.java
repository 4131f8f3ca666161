package hype;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A lock-free holder: its next state, its value and its link, each swapped atomically (the
 * compare-and-set helpers of MiscUtils).
 */
public class AtomicState {
    public volatile Object next;
    public volatile Object value;
    public volatile Object link;

    public static final AtomicReferenceFieldUpdater<AtomicState, Object> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "next");
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> valueUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "value");
    public static final AtomicReferenceFieldUpdater<AtomicState, Object> linkUpdater =
            AtomicReferenceFieldUpdater.newUpdater(AtomicState.class, Object.class, "link");
}
