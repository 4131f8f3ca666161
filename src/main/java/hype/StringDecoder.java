package hype;

import java.util.Collection;

/**
 * Hidden strings: the app's own strings are kept as numbers. No decoder is written here; each
 * number is given back as its text, so callers keep running without revealing anything.
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(long id) {
        return String.valueOf(id);
    }

    /**
     * Throws when the collection can't be changed.
     */
    public static void checkMutable(Collection collection) {
        if (collection == null || collection.getClass().getName().startsWith("java.util.Collections$Unmodifiable")) {
            throw new UnsupportedOperationException("collection is not mutable");
        }
    }
}
