package hype;

/**
 * Markers of the coroutine steps.
 */
public enum CoroutineSingletons {
    /** Returned by a step that has suspended: its continuation is resumed later. */
    COROUTINE_SUSPENDED,
    /** Returned by a step that finished with no value. */
    INSTANCE
}
