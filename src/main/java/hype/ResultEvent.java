package hype;

/**
 * A result, as an event.
 */
public interface ResultEvent {
}
