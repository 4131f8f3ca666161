package hype;

/**
 * A pointer's change: where it is and was (packed offsets), and whether the change was consumed.
 */
public final class PointerInputChange {
    public final long position;
    public final long previousPosition;
    public boolean consumed;

    public PointerInputChange(long position, long previousPosition) {
        this.position = position;
        this.previousPosition = previousPosition;
    }

    public void consume() {
        consumed = true;
    }
}
