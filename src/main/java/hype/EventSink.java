package hype;

/**
 * Takes the UI's events.
 */
public interface EventSink {
    void post(UiEvent event);
}
