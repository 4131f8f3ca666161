package hype;

/**
 * Measures a grid's items: the width that a run of slots gives, for the lines of its provider.
 */
public final class GridSlotConstraints {
    public final Object XLWv8R0J2RSx5FuO5KqNI;
    public final int slotWidth;

    public GridSlotConstraints(GridSpanProvider lines, int slotWidth) {
        this.XLWv8R0J2RSx5FuO5KqNI = lines;
        this.slotWidth = slotWidth;
    }

    /** The width of {@code span} slots from {@code startSlot}, the item's constraint. */
    public long P40JNmHTff(int startSlot, int span) {
        return (long) span * slotWidth;
    }
}
