/*
 * Holds one view change as an old and a new ViewHolder plus start and end coordinates; the holder
 * fields can be reassigned after construction, while the four coordinates are fixed by the
 * constructor.
 */
package hype;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ChangeInfo {
    public ViewHolder newHolder;
    public ViewHolder oldHolder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public ChangeInfo(ViewHolder oldHolder, ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    @Override
    public final String toString() {
        // Every field is printed in declaration-independent order: holders first, then from and to
        // coordinates.
        return "ChangeInfo{oldHolder=" + this.oldHolder + ", newHolder=" + this.newHolder + ", fromX=" + this.fromX + ", fromY=" + this.fromY + ", toX=" + this.toX + ", toY=" + this.toY + '}';
    }
}
