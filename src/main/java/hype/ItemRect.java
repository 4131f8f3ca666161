/*
 * Holds an item's four screen edges as floats, set once in the constructor and fixed after.
 */
package hype;

/**
 * An item's bounds on the screen.
 */
public final class ItemRect {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public ItemRect(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
