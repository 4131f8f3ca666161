package hype;

/**
 * An input event; the event savers check only its type.
 */
public final class Event {
    /** The home's resting state. */
    public static final Event DEFAULT = new Event();
}
