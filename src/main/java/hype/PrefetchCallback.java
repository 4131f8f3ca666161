package hype;

import java.util.List;

/**
 * Runs when an item of a line is prefetched; the line's items share one counter.
 */
public final class PrefetchCallback {
    public final Object owner;
    public final IntHolder counter;
    public final List line;
    public final int lineIndex;
    public final GridLayoutInfo layoutInfo;

    public PrefetchCallback(Object owner, IntHolder counter, List line, int lineIndex, GridLayoutInfo layoutInfo) {
        this.owner = owner;
        this.counter = counter;
        this.line = line;
        this.lineIndex = lineIndex;
        this.layoutInfo = layoutInfo;
    }

    public void onPrefetched() {
        counter.value++;
    }
}
