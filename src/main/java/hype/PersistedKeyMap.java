package hype;

import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A session's custom keys: the keys (marked while changed and not yet written) and the write
 * that is queued for them.
 */
public final class PersistedKeyMap {
    public final Object entries = new AtomicMarkableReference<>(new KeyValueMap(), false);
    public final Object queuedWrite = new AtomicReference<>(null);
    public final Object metadata;
    public final boolean internal;

    public PersistedKeyMap(SessionMetadata metadata, boolean internal) {
        this.metadata = metadata;
        this.internal = internal;
    }
}
