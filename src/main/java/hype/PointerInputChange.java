package hype;

/**
 * A pointer's change: where it is and was (packed offsets), and whether the change was consumed.
 */
public final class PointerInputChange {
    public final long XwPCc8ef3B2TIO;
    public final long previousPosition;
    public boolean consumed;

    public PointerInputChange(long position, long previousPosition) {
        this.XwPCc8ef3B2TIO = position;
        this.previousPosition = previousPosition;
    }

    public void P40JNmHTff() {
        consumed = true;
    }
}
