package hype;

/**
 * Measures a grid's items: the width that a run of slots gives, for the lines of its provider.
 */
public final class GridSlotConstraints {
    public final Object spanProvider;
    public final int slotWidth;

    public GridSlotConstraints(GridSpanProvider lines, int slotWidth) {
        this.spanProvider = lines;
        this.slotWidth = slotWidth;
    }

    /** The width of {@code span} slots from {@code startSlot}, the item's constraint. */
    public long constraintsForSlots(int startSlot, int span) {
        return (long) span * slotWidth;
    }
}
