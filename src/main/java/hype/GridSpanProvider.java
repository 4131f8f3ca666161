package hype;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid's lines, {@link #P40JNmHTff} slots each, of items that span one slot.
 */
public final class GridSpanProvider {
    public final int P40JNmHTff;

    public GridSpanProvider(int slots) {
        this.P40JNmHTff = slots;
    }

    /** The line: its first item and a span of one for each of its items. */
    public GridLineItems NnfJkg4ZIfyRrfYLV4nbV4dCrMFW(int line) {
        List spans = new ArrayList();
        for (int i = 0; i < P40JNmHTff; i++) {
            spans.add(new GridItemSpan(1));
        }
        return new GridLineItems(line * P40JNmHTff, spans);
    }

    /** How many slots the line's items span together. */
    public int YfnWqslqezYFkM(int line) {
        return P40JNmHTff;
    }
}
