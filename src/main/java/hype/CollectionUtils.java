package hype;

import java.util.Collection;

/**
 * Sizes of iterables, for the capacity of lists made from them.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /** The size of a collection; {@code fallback} for other iterables. */
    public static int sizeOrDefault(Iterable items, int fallback) {
        return items instanceof Collection ? ((Collection) items).size() : fallback;
    }

    /** As {@link #sizeOrDefault}: the capacity of a list made from items. */
    public static int createList(Iterable items, int fallback) {
        return sizeOrDefault(items, fallback);
    }
}
