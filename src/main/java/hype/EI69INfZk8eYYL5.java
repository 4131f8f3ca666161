package hype;

import java.util.Collection;

public final class EI69INfZk8eYYL5 {

    private EI69INfZk8eYYL5() {
    }

    /** The size of a collection; the default for other iterables. */
    public static int FC9jTrmyqUNxfEbo4VRRc2mIrbu(Iterable items, int defaultSize) {
        return items instanceof Collection ? ((Collection) items).size() : defaultSize;
    }
}
