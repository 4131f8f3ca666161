package hype;

/**
 * A swipe event: its delta (a packed offset) and whether it runs reversed.
 */
public final class J7MZvLMLDsFxWnlART {
    public final long P40JNmHTff;
    public final boolean CQNIiBaxvrETfKNeeG2U;

    public J7MZvLMLDsFxWnlART(long delta, boolean reversed) {
        this.P40JNmHTff = delta;
        this.CQNIiBaxvrETfKNeeG2U = reversed;
    }
}
