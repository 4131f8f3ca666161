package hype;

/**
 * A list position restored from saved state: the item's index, its offset as a fraction, and
 * what supplies the rest.
 */
public final class RestoredItem {
    public final int index;
    public final float offsetFraction;
    public final ListValueSupplier supplier;

    public RestoredItem(Integer index, Float offsetFraction, ListValueSupplier supplier) {
        this.index = index;
        this.offsetFraction = offsetFraction;
        this.supplier = supplier;
    }
}
