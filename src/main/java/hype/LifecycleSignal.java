package hype;

/**
 * A lifecycle event that is passed on to a {@link StateSink}.
 */
public enum LifecycleSignal {
    START
}
