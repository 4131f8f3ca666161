package hype;

/**
 * A page's selection, as an event.
 */
public interface PageEvent {
}
