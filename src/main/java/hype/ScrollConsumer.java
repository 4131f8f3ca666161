package hype;

/**
 * Scrolls a whole-pixel position between 0 and its maximum, keeping the fraction left over.
 */
public final class ScrollConsumer {
    public final IntValueState position;
    public final IntValueState maxPosition;
    public float remainder;

    public ScrollConsumer(IntValueState position, IntValueState maxPosition) {
        this.position = position;
        this.maxPosition = maxPosition;
    }
}
