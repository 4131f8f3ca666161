package hype;

/**
 * A source that an observing coroutine is started for.
 */
public final class ObservedSource {
}
