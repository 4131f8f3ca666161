package hype;

/**
 * A filter of motion events: its handler.
 */
public final class MotionEventFilter {
    public final TouchEventHandler CQNIiBaxvrETfKNeeG2U;

    public MotionEventFilter(TouchEventHandler handler) {
        this.CQNIiBaxvrETfKNeeG2U = handler;
    }
}
