package hype;

import java.util.Collection;

public final class CollectionSizes {

    private CollectionSizes() {
    }

    /** The size of a collection; the default for other iterables. */
    public static int FC9jTrmyqUNxfEbo4VRRc2mIrbu(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
