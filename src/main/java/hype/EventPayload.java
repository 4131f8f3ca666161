package hype;

/**
 * An event and its detail, to be delivered.
 */
public final class EventPayload {
    public final Object first;
    public final Object second;

    public EventPayload(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
