package hype;

/**
 * Gives a grid's measured lines.
 */
public class GridLineProvider {
    public final Object spacing;

    public GridLineProvider(Object spacing) {
        this.spacing = spacing;
    }

    /** The line at its index, measured within the constraint. */
    public Object measureLine(int line, long constraints, int startSlot, int span, Object spacing) {
        return new ValuePair(line, new Constraints(constraints));
    }
}
