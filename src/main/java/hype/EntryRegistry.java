package hype;

import java.util.Collections;

/**
 * The registered entries. The list is replaced, never changed, under {@code lock}, so that readers
 * may go over it without the lock.
 */
public final class EntryRegistry {
    public static final Object lock = new Object();
    public static volatile Iterable entries = Collections.emptyList();

    private EntryRegistry() {
    }
}
