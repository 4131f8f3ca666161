package hype;

/**
 * A filter of motion events: its handler.
 */
public final class MotionEventFilter {
    public final TouchEventHandler handler;

    public MotionEventFilter(TouchEventHandler handler) {
        this.handler = handler;
    }
}
