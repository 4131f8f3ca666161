package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid's lines, {@link #slotCount} slots each, of items that span one slot.
 */
public final class GridSpanProvider {
    public final int slotCount;

    public GridSpanProvider(int slots) {
        this.slotCount = slots;
    }

    /** The line: its first item and a span of one for each of its items. */
    public GridLineItems getLineItems(int line) {
        List spans = new ArrayList();
        for (int i = 0; i < slotCount; i++) {
            spans.add(new GridItemSpan(1));
        }
        return new GridLineItems(line * slotCount, spans);
    }

    /** How many slots the line's items span together. */
    public int totalSpan(int line) {
        return slotCount;
    }
}
