package hype;

/**
 * Finds where the emoji around an offset ends; -1 while none is found.
 */
public final class SpanEndFinder {
    public final int offset;
    public int end = -1;

    public SpanEndFinder(int offset) {
        this.offset = offset;
    }
}
