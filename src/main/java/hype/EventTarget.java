package hype;

/**
 * What a queued event is for.
 */
public interface EventTarget {
}
