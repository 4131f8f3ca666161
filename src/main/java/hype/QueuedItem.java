package hype;

/**
 * An event for its target.
 */
public final class QueuedItem {
    public final EventTarget target;
    public final Object event;

    public QueuedItem(EventTarget target, Object event) {
        this.target = target;
        this.event = event;
    }
}
