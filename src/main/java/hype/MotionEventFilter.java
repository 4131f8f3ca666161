package hype;

/**
 * A filter of motion events: its handler.
 */
public final class MotionEventFilter {
    public final WiPGJ3o6giA CQNIiBaxvrETfKNeeG2U;

    public MotionEventFilter(WiPGJ3o6giA handler) {
        this.CQNIiBaxvrETfKNeeG2U = handler;
    }
}
