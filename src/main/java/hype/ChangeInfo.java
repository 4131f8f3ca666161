package hype;

import androidx.recyclerview.widget.DlSow8TCwiAAeq6uEvQW;

/**
 * The holders are non-final so either can be replaced after creation; the from and to coordinates
 * are fixed at construction.
 */
public final class ChangeInfo {
    public DlSow8TCwiAAeq6uEvQW newHolder;
    public DlSow8TCwiAAeq6uEvQW oldHolder;
    public final int fromX;
    public final int fromY;
    public final int toX;
    public final int toY;

    public ChangeInfo(DlSow8TCwiAAeq6uEvQW oldHolder, DlSow8TCwiAAeq6uEvQW newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }

    @Override
    public final String toString() {
        return "ChangeInfo{oldHolder=" + this.oldHolder + ", newHolder=" + this.newHolder + ", fromX=" + this.fromX + ", fromY=" + this.fromY + ", toX=" + this.toX + ", toY=" + this.toY + '}';
    }
}
