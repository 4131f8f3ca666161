package hype;

/**
 * Takes the UI's events.
 */
public interface EventSink {
    void post(UiEvent event);

    /** Takes an event with its detail. */
    void deliver(Object event, Object detail);
}
