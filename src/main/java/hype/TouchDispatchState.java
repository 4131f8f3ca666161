package hype;

/**
 * Whether a view that hosts touch handling took the last down event: 2 when it did, 3 when not,
 * 0 before any.
 */
public final class TouchDispatchState {
    public int downEventResult;
}
