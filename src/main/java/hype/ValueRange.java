package hype;

/**
 * A range of values from start, included, to end, excluded.
 */
public final class ValueRange {
    public final Object start;
    public final Object end;

    public ValueRange(Object start, Object end) {
        this.start = start;
        this.end = end;
    }
}
