package hype;

/**
 * An input event; the event savers check only its type.
 */
public final class Event {
}
