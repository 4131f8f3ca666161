package hype;

/**
 * Reports drags: each pointer change as how far it lies from the drag's origin.
 */
public final class DragOriginTracker {
    public final Origin origin;

    public DragOriginTracker(long origin) {
        this.origin = new Origin(origin);
    }

    /** Where the drag started, a packed offset. */
    public static final class Origin {
        public final long packedOffset;

        public Origin(long origin) {
            this.packedOffset = origin;
        }
    }
}
