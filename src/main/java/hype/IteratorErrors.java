package hype;

import java.util.NoSuchElementException;

/**
 * The errors of iterators that have run out.
 */
public final class IteratorErrors {
    private IteratorErrors() {
    }

    public static void noMoreElements() {
        throw new NoSuchElementException();
    }

    /** As noMoreElements. */
    public static void throwNoSuchElement() {
        noMoreElements();
    }
}
