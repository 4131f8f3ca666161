package hype;

/**
 * A pointer's change: where it is (packed x and y), and whether a handler consumed it.
 */
public final class PointerChange {
    public final long position;
    public boolean consumed;

    public PointerChange(long position) {
        this.position = position;
    }

    public void consume() {
        consumed = true;
    }
}
