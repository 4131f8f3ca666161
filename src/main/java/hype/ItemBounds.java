/*
 * Immutable value pairing a RecyclerView ViewHolder with the left, top, right and bottom edges
 * given at construction.
 */
package hype;

public final class ItemBounds {
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ItemBounds(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int left, int top, int right, int bottom) {
        this.holder = holder;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
